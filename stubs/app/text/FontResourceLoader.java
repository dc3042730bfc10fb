// Stands in for androidx.core ResourcesCompat.getFont with a callback: loads a res/font resource.
package app.text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class FontResourceLoader {
    private FontResourceLoader() {
    }

    /** Loads the font at once and tells the callback; -3 is the "font resource not found" reason. */
    public static void loadResourceFont(Context context, int resourceId, TypedValue value, int style,
                                        FontLoadCallback callback, boolean fromLayoutInflater) {
        Typeface typeface;
        try {
            typeface = context.getResources().getFont(resourceId);
        } catch (RuntimeException e) {
            typeface = null;
        }
        if (typeface == null) {
            callback.onFailed(-3);
        } else {
            callback.onLoaded(typeface);
        }
    }
}
