// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its shortened name: the real base class,
// with the shortened member names (l = create, o = invokeSuspend, h/g = invoke) handed on to the real ones.
package C3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j_2 extends SuspendLambda {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return l(completion, value);
    }

    /** create(value, completion) with the arguments in the shortened order. */
    public Continuation l(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(value, completion) has not been overridden");
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }

    public abstract Object o(Object result);

    /** Function1.invoke of a suspend lambda taking only its continuation. */
    public Object invoke(Object p1) {
        return h(p1);
    }

    public Object h(Object p1) {
        throw new UnsupportedOperationException("invoke(p1) has not been overridden");
    }

    /** Function2.invoke of a suspend lambda with a receiver or argument. */
    public Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }

    public Object g(Object p1, Object p2) {
        throw new UnsupportedOperationException("invoke(p1, p2) has not been overridden");
    }
}
