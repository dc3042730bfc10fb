// Stand-in for Compose UI/foundation/material3/animation (layout.RowMeasurePolicy): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface RowMeasurePolicy {
}
