package app.upload2;

import kotlinx.serialization.json.JsonObject;

// Suspend state of StorageClient.verifyDownload; the sign bit of label marks a resumed call.
public final class UploadContinuation4 extends C3.c_2 {
    /**
     * intent and intentId keep verifyDownload's values across a suspension, and result holds the
     * value it resumes with.
     */
    public JsonObject intent;
    public String intentId;
    public Object result;
    public int label;
    public final StorageClient service;

    public UploadContinuation4(StorageClient copyService, C3.c_2 continuation) {
        super(continuation);
        this.service = copyService;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.service.verifyDownload(null, null, this);
    }
}
