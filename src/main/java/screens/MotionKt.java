package screens;

/** The lock screen's motion helpers: the reduced-motion setting and tween specs (see wallet.MotionKt). */
public final class MotionKt {
    private MotionKt() {
    }

    /** True while system animations are off. */
    public static final boolean prefersReducedMotion(app.wallet.operation.Composer composer) {
        return wallet.MotionKt.reduceMotion((T.o_2) composer);
    }

    /** A duration-based spec with the given easing. */
    public static final animationcore.TweenSpec tween(int durationMillis, animationcore.Easing easing) {
        return u.x0_2.tween(durationMillis, 0, easing);
    }
}
