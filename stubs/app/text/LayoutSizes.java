// Stands in for two library pieces the callers name alike: Compose's font-variation step and the
// EmojiCompat metadata-loader callback.
package app.text;

import android.content.Context;
import android.graphics.Typeface;

public abstract class LayoutSizes {
    /** Font variation settings only change drawing, which nothing does here: the typeface is kept. */
    public static Typeface finishTypeface(Typeface typeface, int weight, Context context) {
        return typeface;
    }

    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable error);
}
