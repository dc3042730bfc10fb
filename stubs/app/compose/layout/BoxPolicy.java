// Stand-in for Compose UI/foundation/material3/animation (app.compose.layout.BoxPolicy): members the callers use; layout, drawing and animation do nothing.
package app.compose.layout;

public interface BoxPolicy {
    static app.compose.measure.BoxMeasure boxMeasurePolicy(Object p0, boolean p1) { return uistub.Stub.pass(app.compose.measure.BoxMeasure.class, p0, p1); }
}
