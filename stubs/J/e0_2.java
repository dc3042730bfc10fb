// Stand-in for Compose UI/foundation/material3/animation (J.e0_2): members the callers use; layout, drawing and animation do nothing.
package J;

/** KeyboardActions(onDone, onGo, ...): the first set action is what the field's action key runs (Screen.enter). */
public class e0_2 implements kotlin.jvm.functions.Function0<Object> {
    final Object[] actions;

    public e0_2(Object p0, Object p1, Object p2, Object p3, int p4) {
        actions = new Object[] {p0, p1, p2, p3};
    }

    @Override
    public Object invoke() {
        for (Object a : actions) if (a != null) return uistub.Fn.call(a, new d0_2() {});
        return kotlin.Unit.INSTANCE;
    }
}
