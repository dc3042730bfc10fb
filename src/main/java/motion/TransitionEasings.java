package motion;

import androidx.compose.animation.core.CubicBezierEasing;

/**
 * The nav host's transition easings: STANDARD (Material's standard curve) for a tab coming in,
 * EASE_OUT (decelerating, the Kotlin screens' enter curve) for a tab's short fade out.
 */
public final class TransitionEasings {
    public static final CubicBezierEasing STANDARD = new CubicBezierEasing(0.4f, 0f, 0.2f, 1f);
    public static final CubicBezierEasing EASE_OUT = app.motion.MotionEasing.enter;

    private TransitionEasings() {
    }
}
