/*
 * Resumption record for UploadManager2.startSession. o saves the incoming result, sets the top bit
 * of label while keeping its lower bits, and calls startSession with two nulls and itself;
 * savedManager, session, savedId and savedName are never set here.
 */
package app.upload2;

import io.melredex.wallet.data.UploadManager2;
import io.melredex.wallet.data.UploadSession;

public final class UploadSessionContinuation2 extends C3.c_2 {

    public Object result;

    public int label;

    public final UploadManager2 manager;

    public UploadManager2 savedManager;

    public UploadSession session;

    public String savedId;

    public String savedName;

    public UploadSessionContinuation2(UploadManager2 uploadManager2, C3.c_2 continuation) {
        super(continuation);
        this.manager = uploadManager2;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.startSession(null, null, this);
    }
}
