/*
 * Empties a text input state and then runs a callback: g makes a copy through l, bound to the
 * given Continuation, and runs its o.
 */
package app.wallet.ui3;

public final class ClearInputAction extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;
    public final T.Y_2 input;

    public ClearInputAction(kotlin.jvm.functions.Function0 action, T.Y_2 input, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.input = input;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        ClearInputAction cont = (ClearInputAction) l((kotlin.coroutines.Continuation) p2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        cont.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        // The copy keeps the same action and input references, so o works on the caller's state.
        return new ClearInputAction(action, input, continuation);
    }

    @Override
    public final Object o(Object object) {
        w3.a_2.e(object);
        T.Y_2 inputState = input;
        // The input is set to the empty string before action runs, so the callback already sees
        // the cleared value.
        inputState.setValue("");
        action.invoke();
        return w3.z_2.a;
    }
}
