// Stand-in for Compose UI/foundation/material3/animation (layout.BoxKt): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface BoxKt {
    static void Box(Object p0, Object p1, int p2) {}
}
