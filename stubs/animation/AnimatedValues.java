// Stand-in for Compose UI/foundation/material3/animation (animation.AnimatedValues): members the callers use; layout, drawing and animation do nothing.
package animation;

public interface AnimatedValues {
    /** AnimationState.copy(value = p1): same running flag, new value. */
    static Object copyWith(Object p0, float p1) {
        AnimatedValue copy = new AnimatedValue(null, Float.valueOf(p1), null, 0);
        copy.running = ((AnimatedValue) p0).running;
        return copy;
    }
}
