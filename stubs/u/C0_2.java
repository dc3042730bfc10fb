// Stand-in for Compose UI/foundation/material3/animation (u.C0_2): members the callers use; layout, drawing and animation do nothing.
package u;

public interface C0_2 {
    /** durationMillis */
    int k();

    /** delayMillis */
    int m();

    /** getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) */
    q_2 g(long playTimeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    /** getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) */
    q_2 n(long playTimeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity);
}
