// Stand-in for Compose UI/foundation/material3/animation (material.ButtonComposable): members the callers use; layout, drawing and animation do nothing.
package material;

/**
 * Nothing is drawn; switchColors returns null, where Material 3 gives a SwitchColors object.
 */
public interface ButtonComposable {
    static Object button(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, int p11, int p12) { uistub.Ui.button(p10, "Button", p0, p1, (p12 & 4) != 0 || p2, p9); return null; }
    static void textButton(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, int p11, int p12) { app.compose.material.ButtonComposable.textButton(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12); }
    static void divider(Object p0, float p1, long p2, Object p3, int p4, int p5) {}
    static Object switchColors(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, Object p10, int p11) { return null; }
}
