// Stand-in for Compose UI/foundation/material3/animation (app.compose.layout.ColumnLayout): members the callers use; layout, drawing and animation do nothing.
package app.compose.layout;

public interface ColumnLayout {
    static app.compose.layout.ColumnMeasure columnMeasurePolicy(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(app.compose.layout.ColumnMeasure.class, p0, p1, p2, p3); }
    static app.compose.layout.ColumnMeasure measurePolicy(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(app.compose.layout.ColumnMeasure.class, p0, p1, p2, p3); }
}
