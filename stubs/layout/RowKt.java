// Stand-in for Compose UI/foundation/material3/animation (layout.RowKt): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface RowKt {
    static layout.RowMeasurePolicy rowMeasurePolicy(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(layout.RowMeasurePolicy.class, p0, p1, p2, p3); }
}
