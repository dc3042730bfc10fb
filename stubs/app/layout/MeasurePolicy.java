// Stand-in for Compose UI/foundation/material3/animation (app.layout.MeasurePolicy): members the callers use; layout, drawing and animation do nothing.
package app.layout;

public interface MeasurePolicy extends app.layout.RowMeasurePolicy, app.layout.RowMeasure {
}
