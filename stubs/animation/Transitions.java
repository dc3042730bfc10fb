// Stand-in for Compose UI/foundation/material3/animation (animation.Transitions): members the callers use; layout, drawing and animation do nothing.
package animation;

public interface Transitions {
    static Object infiniteTransition(String p0, Object p1, int p2) { return null; }
    /** infiniteRepeatable(animation, repeatMode, defaults): no frames run, so the spec is only passed along. */
    static Object infiniteRepeatable(Object animation, Object repeatMode, int defaults) { return animation; }
    /** InfiniteTransition.animateFloat: the value stays at its initial value, as no frames run. */
    static AnimatedValue animateFloat(Object transition, float initialValue, float targetValue, Object spec, String label, Object composer, int changed, int defaults) {
        return new AnimatedValue(null, initialValue, null, 0);
    }
}
