// Stand-in for Compose UI/foundation/material3/animation (foundation.BoxPolicy): members the callers use; layout, drawing and animation do nothing.
package foundation;

public interface BoxPolicy {
    static measure.BoxMeasure measure(Object p0, boolean p1) { return uistub.Stub.pass(measure.BoxMeasure.class, p0, p1); }
}
