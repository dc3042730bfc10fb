// Stand-in for androidx.core.view.ViewCompat's background tint accessors.
package t1;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

public final class q_2 {
    public static ColorStateList c(View view) {
        return view.getBackgroundTintList();
    }

    public static PorterDuff.Mode d(View view) {
        return view.getBackgroundTintMode();
    }

    /**
     * Unlike ViewCompat, this has no API 21 redraw workaround and no pre-21 fallback.
     */
    public static void e(View view, ColorStateList list) {
        view.setBackgroundTintList(list);
    }

    public static void f(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }
}
