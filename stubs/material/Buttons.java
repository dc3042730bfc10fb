// Stand-in for Compose UI/foundation/material3/animation (material.Buttons): members the callers use; layout, drawing and animation do nothing.
package material;

public interface Buttons {
    static void textButton(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, int p11, int p12) { app.compose.material.ButtonComposable.textButton(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12); }
}
