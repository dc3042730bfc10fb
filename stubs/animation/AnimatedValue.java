// Stand-in for Compose animation's AnimationState (animation.AnimatedValue): the animated value as state and whether an animation runs; nothing animates here, values jump.
package animation;

import app.wallet.operation.ComposeUtils;

public class AnimatedValue {
    public final T.Y_2 state;
    public boolean running;

    public AnimatedValue(Object typeConverter, Object initialValue, Object initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean running) {
        this.state = ComposeUtils.mutableStateOf(initialValue);
        this.running = running;
    }

    /** mask is the Kotlin default-arguments mask: velocity, frame times and running take their defaults. */
    public AnimatedValue(Object typeConverter, Object initialValue, Object initialVelocity, int mask) {
        this(typeConverter, initialValue, initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
