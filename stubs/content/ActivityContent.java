// Stand-in for androidx.activity.compose's setContent defaults: the layout params the content view is set with.
package content;

import android.view.ViewGroup;

public final class ActivityContent {
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    private ActivityContent() {
    }
}
