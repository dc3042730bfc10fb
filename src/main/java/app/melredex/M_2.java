/*
 * Static entry points under one-letter names for composables inherited from ComposeComponentsKt.
 * Every method except q hands its arguments, composer and changed/defaults masks straight to the
 * matching inherited method, and G returns that method's result. q alone builds its text call
 * here. Most parameters are typed Object, so the compiler does not catch arguments passed in the
 * wrong order, and any change to a forwarded signature must be mirrored here position by position.
 */
package app.melredex;

import androidx.compose.runtime.Composer;

/** The shared blocks under the short names the staking and billing pages call them by. */
public class M_2 extends ComposeComponentsKt {
    public static void C(Object modifier, Object padding, Object shape, boolean outlined, boolean filled, Object content, Composer composer, int changed, int defaults) {
        ContentCard(modifier, padding, shape, outlined, filled, content, composer, changed, defaults);
    }

    public static void y(Object title, Object modifier, Object subtitle, long color, Object trailing, Composer composer, int changed, int defaults) {
        SectionHeader(title, modifier, subtitle, color, trailing, composer, changed, defaults);
    }

    public static void e(Object text, long color, long background, Composer composer, int changed, int defaults) {
        Tag(text, color, background, composer, changed, defaults);
    }

    /** A line of text in a given style and colour. */
    public static void q(Object text, Object style, long color, Object modifier, int maxLines, Composer composer, int changed, int defaults) {
        // Bit 16 of defaults marks maxLines as not supplied, which lifts the line limit to
        // Integer.MAX_VALUE; with defaults 0 and maxLines 2 the text is capped at two lines. text
        // is turned into a String with toString(), so a null text throws NullPointerException.
        P.p1_2.b(text.toString(), modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, (defaults & 16) != 0 ? Integer.MAX_VALUE : maxLines, 0, null, style, composer, 0, 0, 57336);
    }

    public static f0.r_2 G(Object modifier, Composer composer, int changed) {
        return withSystemBarInsets(modifier, composer, changed);
    }

    public static void r(Object modifier, boolean scroll, Object content, Composer composer, int changed, int defaults) {
        ScrollableColumn(modifier, scroll, content, composer, changed, defaults);
    }

    public static void d(boolean visible, Object message, Object title, Object actionLabel, Object onAction, int step, int offset, Object labels, Composer composer, int changed, int defaults) {
        ProgressOverlay(visible, message, title, actionLabel, onAction, step, offset, labels, composer, changed, defaults);
    }

    public static void v(Object onDismiss, Object modifier, boolean fullWidth, Object shape, Object content, Composer composer, int changed, int defaults) {
        AppDialog(onDismiss, modifier, fullWidth, shape, content, composer, changed, defaults);
    }

    /**
     * Both changed masks and the defaults mask pass through in the same order that ConfirmDialog
     * receives them, after its sixteen content arguments.
     */
    public static void s(Object onDismiss, Object title, Object confirmLabel, Object onConfirm, boolean confirmEnabled, boolean destructive, boolean loading, boolean wide, Object result, Object dismissLabel, Object onDismissAction, boolean scrollable, float width, Object titleContent, boolean dismissOnOutside, Object content, Composer composer, int changed, int changed1, int defaults) {
        ConfirmDialog(onDismiss, title, confirmLabel, onConfirm, confirmEnabled, destructive, loading, wide, result, dismissLabel, onDismissAction, scrollable, width, titleContent, dismissOnOutside, content, composer, changed, changed1, defaults);
    }

    public static void a(Object label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon, boolean loading, float elevation, Object style, Composer composer, int changed, int defaults) {
        PrimaryButton(label, onClick, modifier, enabled, destructive, icon, loading, elevation, style, composer, changed, defaults);
    }
}
