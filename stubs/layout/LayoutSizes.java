// Stand-in for Compose UI/foundation/material3/animation (layout.LayoutSizes): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface LayoutSizes {
}
