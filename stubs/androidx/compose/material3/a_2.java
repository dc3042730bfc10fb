// Stand-in for Compose material3 SwitchKt (androidx.compose.material3.a_2): a Switch node, checked and its change handler.
package androidx.compose.material3;

public interface a_2 {
    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource) */
    static Object a(boolean p0, Object p1, Object p2, Object p3, boolean p4, Object p5, Object p6, Object p7, int p8) {
        uistub.Ui.toggle(p7, "Switch", p0, p1, p2, p4);
        return null;
    }
}
