// Stand-in for Compose UI/foundation/material3/animation (layout.ColumnPolicy): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface ColumnPolicy {
}
