/*
 * Continuation for UploadSessionManager.releaseSessionHold: o saves the resumed value, sets
 * state's top bit, and calls that method on the stored manager with a null argument and itself.
 */
package app.upload2;

public final class StoreContinuation extends C3.c_2 {
    public final UploadSessionManager manager;
    public Object result;
    public int state;

    public StoreContinuation(UploadSessionManager sessionManager, C3.c_2 completion) {
        super(completion);
        this.manager = sessionManager;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return manager.releaseSessionHold(null, this);
    }
}
