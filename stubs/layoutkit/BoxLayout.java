// Stand-in for Compose UI/foundation/material3/animation (layoutkit.BoxLayout): members the callers use; layout, drawing and animation do nothing.
package layoutkit;

public interface BoxLayout {
    static measure.NodeMeasurePolicy boxMeasurePolicy(Object p0, boolean p1) { return uistub.Stub.pass(measure.NodeMeasurePolicy.class, p0, p1); }
}
