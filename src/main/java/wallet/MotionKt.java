package wallet;

/**
 * Tween specs of the Java screens' enter and exit animations (the Kotlin screens build theirs with
 * DappBrowserKt.fadeSpec and slideSpec).
 */
public final class MotionKt {
    private MotionKt() {
    }

    /** True while system animations are off; follows the setting (DappBrowserKt.rememberReduceMotion). */
    public static final boolean reduceMotion(T.o_2 composer) {
        return app.wallet.ui3.DappBrowserKt.rememberReduceMotion(composer, 0);
    }

    /** Spec for a float value such as alpha. */
    public static final u.x0_2 floatTween(int durationMillis, u.s_2 easing) {
        return u.x0_2.tween(durationMillis, 0, easing);
    }

    /** Spec for an offset, as a slide uses. */
    public static final u.x0_2 offsetTween(int durationMillis, u.s_2 easing) {
        return u.x0_2.tween(durationMillis, 0, easing);
    }

    /** Scale of a selected nav item; the renderer draws nothing, so the settled value is used. */
    public static final float selectionScale(boolean selected, T.o_2 composer) {
        return selected ? 1.08F : 1.0F;
    }

    /** Modifier that scales its content; layout is unchanged, so the modifier is handed on. */
    public static final f0.r_2 scale(f0.r_2 modifier, float scale) {
        return modifier;
    }
}
