package app.upload2;

import android.content.Context;

import io.melredex.wallet.data.UploadManager;

// Suspend state of UploadManager.startSession; the sign bit of label marks a resumed call.
public final class ContextDeleteContinuation extends C3.c_2 {
    /**
     * context keeps startSession's value across a suspension, and result holds the value it
     * resumes with.
     */
    public Context context;
    public Object result;
    public int label;
    public final UploadManager manager;

    public ContextDeleteContinuation(UploadManager uploadManager, C3.c_2 continuation) {
        super(continuation);
        this.manager = uploadManager;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.manager.startSession(null, null, this);
    }
}
