// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its shortened name: the real base class,
// with invokeSuspend handed on to the shortened o(result) that the subclasses write.
package C3;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return o(result);
        } catch (Exception e) {
            // Kotlin has no checked exceptions: the failure resumes the caller as it is.
            throw c_2.<RuntimeException>rethrow(e);
        }
    }

    public abstract Object o(Object result) throws Exception;

    @SuppressWarnings("unchecked")
    static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
