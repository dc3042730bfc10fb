// Stand-in for Compose UI/foundation/material3/animation (layout.BoxInstance): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface BoxInstance {
    static layout.MeasurePolicy a(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(layout.MeasurePolicy.class, p0, p1, p2, p3); }
    static layout.MeasurePolicy measurePolicy(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(layout.MeasurePolicy.class, p0, p1, p2, p3); }
    static layout.MeasurePolicy rowMeasurePolicy(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(layout.MeasurePolicy.class, p0, p1, p2, p3); }
    static void spacer(Object p0, Object p1) {}
}
