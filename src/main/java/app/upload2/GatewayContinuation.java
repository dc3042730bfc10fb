package app.upload2;

import app.chain.RpcException;

// Suspend state of StorageClient.uploadWholeShard; the sign bit of label marks a resumed call.
public final class GatewayContinuation extends C3.c_2 {
    public Object result;
    public int label;
    public final StorageClient service;

    public GatewayContinuation(StorageClient copyService, C3.c_2 continuation) {
        super(continuation);
        this.service = copyService;
    }

    @Override
    public final Object o(Object obj) throws RpcException {
        // The value is stored before uploadWholeShard is re-entered so it can pick it up on resume.
        this.result = obj;
        this.label |= 0x80000000;
        return this.service.uploadWholeShard(null, null, null, null, null, this);
    }
}
