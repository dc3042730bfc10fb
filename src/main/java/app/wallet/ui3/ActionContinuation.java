/*
 * Wraps a Function0 so it can run as a two-argument function. g makes a fresh copy bound to the
 * given completion through l, then calls o on that copy. o calls w3.a_2.e on its input, invokes
 * the stored action once and returns w3.z_2.a.
 */
package app.wallet.ui3;

/**
 * Suspend lambda that runs {@link #action} once.
 */
public final class ActionContinuation extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @SuppressWarnings("serial")
    public final kotlin.jvm.functions.Function0 action;

    public ActionContinuation(kotlin.jvm.functions.Function0 action, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public Object g(Object p1, Object p2) {
        // The local named action holds the incoming scope, not the field; l ignores it, so the
        // copy keeps only the captured Function0.
        kotlinx.coroutines.CoroutineScope action = (kotlinx.coroutines.CoroutineScope) p1;
        return ((ActionContinuation) l((kotlin.coroutines.Continuation) p2, action)).o(w3.z_2.a);
    }

    @Override
    public kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        ActionContinuation c = new ActionContinuation(action, completion);
        return c;
    }

    @Override
    public Object o(Object value) {
        w3.a_2.e(value);
        action.invoke();
        return w3.z_2.a;
    }

}
