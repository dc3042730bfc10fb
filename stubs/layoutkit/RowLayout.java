// Stand-in for Compose UI/foundation/material3/animation (layoutkit.RowLayout): members the callers use; layout, drawing and animation do nothing.
package layoutkit;

public interface RowLayout {
    static layoutkit.RowPolicy rowMeasurePolicy(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(layoutkit.RowPolicy.class, p0, p1, p2, p3); }
}
