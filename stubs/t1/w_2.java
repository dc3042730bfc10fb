// Stand-in for androidx.core.view.ViewCompat statics: the listener map (a), unhandled-key dispatch, styleable attribute data.
package t1;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import java.util.WeakHashMap;

public final class w_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    /** Unhandled key events before the hierarchy: the platform does this itself from API 28. */
    public static boolean b(View view, KeyEvent event) {
        return Build.VERSION.SDK_INT < 28 && view.getTag(2131361965) != null;
    }

    /** Keeps the attribute data for the layout inspector (API 29+). */
    public static void c(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray values, int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, values, defStyleAttr, 0);
        }
    }
}
