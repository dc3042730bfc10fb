// Stand-in for Compose UI/foundation/material3/animation (u.x0_2): members the callers use; layout, drawing and animation do nothing.
package u;

public interface x0_2 extends x_2, animationcore.TweenSpec {
    /** tween(durationMillis, delayMillis, easing): a duration-based spec; nothing is animated here. */
    static x0_2 tween(int durationMillis, int delayMillis, Object easing) { return new androidx.compose.animation.core.TweenSpec<Object>(durationMillis, delayMillis,
            easing instanceof androidx.compose.animation.core.Easing ? (androidx.compose.animation.core.Easing) easing : androidx.compose.animation.core.AnimationCoreStandIn.getFastOutSlowInEasing()); }
}
