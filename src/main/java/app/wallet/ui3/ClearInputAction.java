package app.wallet.ui3;

/**
 * Empties the input state, then runs the given action.
 */
public final class ClearInputAction extends C3.j_2 implements J3.e_2 {
    public final J3.a_2 action;
    public final T.Y_2 input;

    public ClearInputAction(J3.a_2 action, T.Y_2 input, A3.d_2 continuation) {
        this.action = action;
        this.input = input;
        super(2, continuation);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V3.z_2 scope = (V3.z_2) p1;
        ClearInputAction cont = (ClearInputAction) l((A3.d_2) p2, scope);
        w3.z_2 unit = w3.z_2.a;
        cont.o(unit);
        return unit;
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object obj) {
        return new ClearInputAction(action, input, continuation);
    }

    @Override
    public final Object o(Object object) {
        w3.a_2.e(object);
        T.Y_2 inputState = input;
        // Cleared first, so the action already sees the empty value.
        inputState.setValue("");
        action.a();
        return w3.z_2.a;
    }
}
