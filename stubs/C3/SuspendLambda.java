// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name C3.SuspendLambda: the real base class,
// with create handed on to the shortened l(completion, value) that the subclasses write.
package C3;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return l(completion, value);
    }

    public Continuation l(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(value, completion) has not been overridden");
    }
}
