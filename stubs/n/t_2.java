// Stand-in for androidx.appcompat.widget.AppCompatDrawableManager: one shared tint-list cache (a) and drawable tinting.
package n;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class t_2 {
    private static t_2 instance;
    public final Cache a = new Cache();

    public static synchronized t_2 a() {
        if (instance == null) {
            instance = new t_2();
        }
        return instance;
    }

    /** Tints the drawable with the tint info's list and mode for the given state (TintInfo null-safe). */
    public static void d(Drawable drawable, m4.g_2 tint, int[] state) {
        if (!tint.b && !tint.a) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = tint.b ? (ColorStateList) tint.c : null;
        PorterDuff.Mode mode = tint.a ? (PorterDuff.Mode) tint.d : PorterDuff.Mode.SRC_IN;
        if (list == null) {
            drawable.clearColorFilter();
            return;
        }
        drawable.setTintList(list);
        drawable.setTintMode(mode != null ? mode : PorterDuff.Mode.SRC_IN);
        drawable.setState(state);
    }

    /** The resource manager's tint lookup (ResourceManagerInternal.getTintList). */
    public static final class Cache {
        public ColorStateList f(android.content.Context context, int resId) {
            try {
                return context.getColorStateList(resId);
            } catch (RuntimeException notAColor) {
                return null;
            }
        }
    }
}
