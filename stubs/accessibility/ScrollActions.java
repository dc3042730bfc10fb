// Stands in for androidx.core's API 34 accessibility helper under the callers' name accessibility.ScrollActions: the platform's scroll-in-direction action.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ScrollActions {
    private ScrollActions() {
    }

    public static Object inDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
