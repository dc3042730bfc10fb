// Stand-in for Compose UI/foundation/material3/animation (app.compose.layout.BoxInstance): members the callers use; layout, drawing and animation do nothing.
package app.compose.layout;

public interface BoxInstance {
    static app.compose.layout.MeasurePolicy rowMeasurePolicy(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(app.compose.layout.MeasurePolicy.class, p0, p1, p2, p3); }
}
