// Stand-in for Compose UI/foundation/material3/animation (layoutkit.LayoutBoxes): members the callers use; layout, drawing and animation do nothing.
package layoutkit;

public interface LayoutBoxes {
    static void spacer(Object p0, Object p1) {}
}
