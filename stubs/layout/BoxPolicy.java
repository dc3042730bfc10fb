// Stand-in for Compose UI/foundation/material3/animation (layout.BoxPolicy): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface BoxPolicy {
    static measure.BoxMeasure boxMeasurePolicy(Object p0, boolean p1) { return uistub.Stub.pass(measure.BoxMeasure.class, p0, p1); }
    static measure.BoxMeasure measure(Object p0, boolean p1) { return uistub.Stub.pass(measure.BoxMeasure.class, p0, p1); }
}
