// Stand-in for Compose UI/foundation/material3/animation (layouts.ColumnPolicy): members the callers use; layout, drawing and animation do nothing.
package layouts;

public interface ColumnPolicy {
}
