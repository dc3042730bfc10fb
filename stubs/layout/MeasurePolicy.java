// Stand-in for Compose UI/foundation/material3/animation (layout.MeasurePolicy): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface MeasurePolicy extends layout.RowMeasurePolicy {
}
