// Stand-in for Compose UI/foundation/material3/animation (layoutkit.WindowInsetsAccess): members the callers use; layout, drawing and animation do nothing.
package layoutkit;

public interface WindowInsetsAccess {
    /** The current window's insets (WindowInsetsHolder.current): there are no system bars to keep clear of. */
    static Insets current(Object p0) { return Insets.NONE; }

    final class Insets {
        public static final Insets NONE = new Insets();
        public final Object systemBars = new Object();
    }
}
