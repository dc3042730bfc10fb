// Stand-in for Compose UI/foundation/material3/animation (layoutkit.LayoutBoxes): members the callers use; layout, drawing and animation do nothing.
package layoutkit;

public interface LayoutBoxes {
    static void spacer(Object p0, Object p1) {}
    /** BoxWithConstraints: a box node whose content gets a scope (there are no constraints to read). */
    static void boxWithConstraints(Object modifier, Object alignment, boolean propagateMinConstraints, Object content, Object composer, int changed, int defaults) {
        uistub.Ui.box(composer, "Box", modifier, uistub.Ui.scope(), content);
    }
}
