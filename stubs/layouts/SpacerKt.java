// Stand-in for Compose UI/foundation/material3/animation (layouts.SpacerKt): members the callers use; layout, drawing and animation do nothing.
package layouts;

public interface SpacerKt {
    static Object Spacer(Object p0, Object p1) { return null; }
}
