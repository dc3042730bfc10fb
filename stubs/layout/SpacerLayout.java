// Stand-in for Compose UI/foundation/material3/animation (layout.SpacerLayout): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface SpacerLayout {
    static void spacer(Object p0, Object p1) {}
}
