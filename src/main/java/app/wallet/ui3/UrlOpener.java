package app.wallet.ui3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.util2.CommonUtils;
import kotlin.jvm.functions.Function1;

/**
 * Opens a link in the system browser. When no app takes it, onMessage gets the localized
 * "no browser" text, so the caller can show it as a toast.
 */
public final class UrlOpener {
    private UrlOpener() {
    }

    /** newTask adds FLAG_ACTIVITY_NEW_TASK for a context that is not an activity; mask is the callers' default-argument mask. */
    public static boolean open(Context context, String url, boolean newTask, Function1 onMessage, int mask) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask || !(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            if (onMessage != null) {
                onMessage.invoke(CommonUtils.localize("\u6ca1\u6709\u53ef\u6253\u5f00\u94fe\u63a5\u7684\u6d4f\u89c8\u5668\u5e94\u7528"));
            }
            return false;
        }
    }
}
