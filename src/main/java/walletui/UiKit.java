package walletui;

/** Small wallet UI helpers the Java screens share: the logo image, reduced motion and tweens. */
public final class UiKit {
    private UiKit() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter): an image node. */
    public static void image(Object painter, String description, Object modifier, Object alignment, Object scale, float alpha,
            Object colorFilter, Object composer, int changed, int defaults) {
        uistub.Ui.leaf(composer, "Image", description, modifier);
    }

    /** True while system animations are off (wallet.MotionKt, which follows the setting). */
    public static boolean reduceMotion(androidx.compose.runtime.Composer composer) {
        return wallet.MotionKt.reduceMotion(T.o_2.wrap(composer));
    }

    /** tween(durationMillis, easing) with no delay. */
    public static Object tween(int durationMillis, Object easing) {
        return u.x0_2.tween(durationMillis, 0, easing);
    }
}
