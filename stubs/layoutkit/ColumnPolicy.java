// Stand-in for Compose UI/foundation/material3/animation (layoutkit.ColumnPolicy): members the callers use; layout, drawing and animation do nothing.
package layoutkit;

public interface ColumnPolicy {
}
