// Stand-in for Compose UI/foundation/material3/animation (app.layout.ArrangementKt): members the callers use; layout, drawing and animation do nothing.
package app.layout;

public interface ArrangementKt {
    static app.layout.MeasurePolicy columnPolicy(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(app.layout.MeasurePolicy.class, p0, p1, p2, p3); }
}
