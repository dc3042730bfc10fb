// Stand-in for Compose UI/foundation/material3/animation (layouts.ColumnKt): members the callers use; layout, drawing and animation do nothing.
package layouts;

public interface ColumnKt {
    static layouts.ColumnMeasurePolicy columnMeasurePolicy(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(layouts.ColumnMeasurePolicy.class, p0, p1, p2, p3); }
}
