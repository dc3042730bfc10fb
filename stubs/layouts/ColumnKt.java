// Stand-in for Compose UI/foundation/material3/animation (layouts.ColumnKt): members the callers use; layout, drawing and animation do nothing.
package layouts;

public interface ColumnKt {
    default Object columnMeasurePolicy(Object p0, Object p1, Object p2, int p3) { return null; }
}
