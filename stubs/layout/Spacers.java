// Stand-in for Compose UI/foundation/material3/animation (layout.Spacers): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface Spacers {
    static void spacer(Object p0, Object p1) {}
}
