// Stand-in for Compose UI/foundation/material3/animation (measure.MeasurePolicy): members the callers use; layout, drawing and animation do nothing.
package measure;

public interface MeasurePolicy {
}
