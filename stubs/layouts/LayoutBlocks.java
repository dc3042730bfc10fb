// Stand-in for Compose UI/foundation/material3/animation (layouts.LayoutBlocks): members the callers use; layout, drawing and animation do nothing.
package layouts;

public interface LayoutBlocks {
    static void spacer(Object p0, Object p1) {}
}
