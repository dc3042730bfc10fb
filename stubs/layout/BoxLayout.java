// Stand-in for Compose UI/foundation/material3/animation (layout.BoxLayout): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface BoxLayout {
    static measure.MeasurePolicy boxMeasurePolicy(Object p0, boolean p1) { return uistub.Stub.pass(measure.MeasurePolicy.class, p0, p1); }
    static measure.LayoutPolicy measurePolicy(Object p0, boolean p1) { return uistub.Stub.pass(measure.LayoutPolicy.class, p0, p1); }
}
