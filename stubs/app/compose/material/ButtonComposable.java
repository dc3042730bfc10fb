// Stand-in for Compose UI/foundation/material3/animation (app.compose.material.ButtonComposable): members the callers use; layout, drawing and animation do nothing.
package app.compose.material;

public interface ButtonComposable {
    static void textButton(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, int p11, int p12) { uistub.Ui.button(p10, "TextButton", p0, p1, (p12 & 4) != 0 || p2, p9); }
    static void horizontalDivider(Object p0, float p1, long p2, Object p3, int p4, int p5) {}
}
