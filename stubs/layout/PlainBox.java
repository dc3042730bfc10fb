// Stand-in for Compose UI/foundation/material3/animation (layout.PlainBox): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface PlainBox {
    static void box(Object p0, Object p1, int p2) {}
}
