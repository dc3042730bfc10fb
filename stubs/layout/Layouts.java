// Stand-in for Compose UI/foundation/material3/animation (layout.Layouts): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface Layouts {
    static void spacer(Object p0, Object p1) {}
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content): its items in one box. */
    static void flowRow(Object modifier, Object horizontal, Object vertical, Object alignment, int maxItems, int maxLines, Object content, Object composer, int changed, int defaults) {
        uistub.Ui.box(composer, "FlowRow", modifier, uistub.Ui.scope(), content);
    }
}
