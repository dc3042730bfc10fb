// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name app.coroutines.SuspendLambda: the real base class, with
// create(value, completion) handed on to the create(completion, value) that the subclasses write.
package app.coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public Continuation create(Continuation<?> completion, Object value) {
        throw new UnsupportedOperationException("create(completion, value) has not been overridden");
    }
}
