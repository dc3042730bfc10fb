// Stand-in for Compose animation's AnimationState.copy (animation.AnimatedValues): the same state aimed at a new value.
package animation;

public interface AnimatedValues {
    static AnimatedValue copyWith(AnimatedValue animation, float value) {
        return new AnimatedValue(null, value, null, Long.MIN_VALUE, Long.MIN_VALUE, animation.running);
    }
}
