// Stand-in for Compose UI/foundation/material3/animation (app.layout.ColumnLayout): members the callers use; layout, drawing and animation do nothing.
package app.layout;

public interface ColumnLayout {
    static app.layout.ColumnMeasure columnMeasurePolicy(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(app.layout.ColumnMeasure.class, p0, p1, p2, p3); }
    static app.layout.ColumnMeasurePolicy measurePolicy(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(app.layout.ColumnMeasurePolicy.class, p0, p1, p2, p3); }
}
