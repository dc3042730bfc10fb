// Stand-in for Compose UI/foundation/material3/animation (layouts.BoxKt): members the callers use; layout, drawing and animation do nothing.
package layouts;

public interface BoxKt {
    default Object boxMeasurePolicy(Object p0, boolean p1) { return null; }
}
