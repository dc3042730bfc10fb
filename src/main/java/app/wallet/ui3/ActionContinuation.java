package app.wallet.ui3;

/**
 * Suspend lambda that runs {@link #action} once.
 */
public final class ActionContinuation extends C3.j_2 implements J3.e_2 {
    @SuppressWarnings("serial")
    public final J3.a_2 action;

    public ActionContinuation(J3.a_2 action, A3.d_2 completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public Object g(Object p1, Object p2) {
        V3.z_2 action = (V3.z_2) p1;
        return ((ActionContinuation) l((A3.d_2) p2, action)).o(w3.z_2.a);
    }

    @Override
    public A3.d_2 l(A3.d_2 completion, Object value) {
        ActionContinuation c = new ActionContinuation(action, completion);
        return c;
    }

    @Override
    public Object o(Object value) {
        w3.a_2.e(value);
        action.a();
        return w3.z_2.a;
    }

}
