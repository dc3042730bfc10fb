// Stand-in for Compose UI/foundation/material3/animation (layoutkit.ColumnLayout): members the callers use; layout, drawing and animation do nothing.
package layoutkit;

public interface ColumnLayout {
    static layoutkit.ColumnPolicy columnMeasurePolicy(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(layoutkit.ColumnPolicy.class, p0, p1, p2, p3); }
}
