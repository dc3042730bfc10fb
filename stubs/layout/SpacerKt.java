// Stand-in for Compose UI/foundation/material3/animation (layout.SpacerKt): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface SpacerKt {
    static void Spacer(Object p0, Object p1) {}
}
