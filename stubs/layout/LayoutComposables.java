// Stand-in for Compose UI/foundation/material3/animation (layout.LayoutComposables): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface LayoutComposables {
    static void flowRow(Object p0, Object p1, Object p2, Object p3, int p4, int p5, Object p6, Object p7, int p8, int p9) { uistub.Ui.box(p7, "FlowRow", p0, uistub.Ui.scope(), p6); }
    static void spacer(Object p0, Object p1) {}
}
