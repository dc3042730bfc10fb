// Stand-in for Compose UI/foundation/material3/animation (layout.ColumnLayout): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface ColumnLayout {
    static layout.ColumnMeasure columnMeasure(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(layout.ColumnMeasure.class, p0, p1, p2, p3); }
    static layout.ColumnMeasurePolicy columnMeasurePolicy(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(layout.ColumnMeasurePolicy.class, p0, p1, p2, p3); }
    static layout.ColumnMeasure measurePolicy(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(layout.ColumnMeasure.class, p0, p1, p2, p3); }
}
