// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name app.continuations.ContinuationImpl: the real base class; a
// subclass whose step throws a checked exception writes it as invokeSuspendChecked(result).
package app.continuations;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return invokeSuspendChecked(result);
        } catch (Exception e) {
            // Kotlin has no checked exceptions: the failure resumes the caller as it is.
            throw ContinuationImpl.<RuntimeException>rethrow(e);
        }
    }

    public Object invokeSuspendChecked(Object result) throws Exception {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
