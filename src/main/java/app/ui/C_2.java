package app.ui;

/**
 * Shared outlined steps: a modifier clip, a saver, the missing-key failure of the navigation state
 * restore and the radix check of integer parsing.
 */
public final class C_2 {
    private C_2() {
    }

    /** Modifier.clip(shape): clipping only changes drawing, so the chain goes on unchanged. */
    public static f0.r_2 n(Object modifier, Object shape) {
        return (f0.r_2) modifier;
    }

    /** A restored navigation state lacks the value stored under key. */
    public static void G(String key) {
        throw new IllegalStateException("Required value was null: " + key);
    }

    /** Saver(save, restore). */
    public static q2.e_2 H(Object save, Object restore) {
        return new q2.e_2(save, restore);
    }

    /** The radix check of String.toInt(radix). */
    public static int l(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
