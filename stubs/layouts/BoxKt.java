// Stand-in for Compose UI/foundation/material3/animation (layouts.BoxKt): members the callers use; layout, drawing and animation do nothing.
package layouts;

public interface BoxKt {
    static layout.MeasurePolicy boxMeasurePolicy(Object p0, boolean p1) { return uistub.Stub.pass(layout.MeasurePolicy.class, p0, p1); }
}
