// Stand-in for Compose UI/foundation/material3/animation (B.d_2): members the callers use; layout, drawing and animation do nothing.
package B;

public interface d_2 {
    static void c(Object p0, Object p1, Object p2, Object p3, int p4, int p5, Object p6, Object p7, int p8, int p9) { uistub.Ui.box(p7, "FlowRow", p0, uistub.Ui.scope(), p6); }
    static void d(Object p0, Object p1) {}
    static E0_2.Padding f(E0_2.Insets p0, Object p1) { return new E0_2.Padding(); }
}
