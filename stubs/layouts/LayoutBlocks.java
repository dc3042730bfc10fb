// Stand-in for Compose UI/foundation/material3/animation (layouts.LayoutBlocks): members the callers use; layout, drawing and animation do nothing.
package layouts;

public interface LayoutBlocks {
    static void spacer(Object p0, Object p1) {}
    /** FlowRow: see layout.Layouts.flowRow. */
    static void flowRow(Object modifier, Object horizontal, Object vertical, Object alignment, int maxItems, int maxLines, Object content, Object composer, int changed, int defaults) {
        layout.Layouts.flowRow(modifier, horizontal, vertical, alignment, maxItems, maxLines, content, composer, changed, defaults);
    }
}
