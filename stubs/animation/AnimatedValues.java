// Stand-in for Compose UI/foundation/material3/animation (animation.AnimatedValues): members the callers use; layout, drawing and animation do nothing.
package animation;

public interface AnimatedValues {
    static Object copyWith(Object p0, float p1) { return null; }
}
