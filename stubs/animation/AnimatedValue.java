// Stand-in for Compose UI/foundation/material3/animation (animation.AnimatedValue): members the callers use; layout, drawing and animation do nothing.
package animation;

public class AnimatedValue {
    /** Whether an animation drives the value; nothing runs frames here, so only the constructor sets it. */
    public boolean running;
    /** The current value, a snapshot state so readers recompose when it is replaced. */
    public final T.Y_2 state;

    /** AnimationState(converter, value, velocity, lastFrameTime, finishedTime, isRunning). */
    public AnimatedValue(Object p0, Object p1, Object p2, long p3, long p4, boolean p5) {
        this.state = new T.Y_2(p1);
        this.running = p5;
    }

    /** AnimationState(converter, value, velocity) with the defaults mask. */
    public AnimatedValue(Object p0, Object p1, Object p2, int p3) {
        this.state = new T.Y_2(p1);
    }
}
