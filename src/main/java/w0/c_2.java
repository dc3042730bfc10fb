package w0;

import app.util2.CommonUtils;

/** Short names the screens use for the localize, format and route helpers of CommonUtils. */
public final class c_2 {
    private c_2() {
    }

    public static String X(String zh) {
        return CommonUtils.localizeText(zh);
    }

    public static String Y(String zh, Object... args) {
        return CommonUtils.formatText(zh, args);
    }

    public static String n(String route) {
        return CommonUtils.createRoute(route);
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static d.k_2 T(androidx.activity.result.contract.ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.Composer composer, int changed) {
        return CommonUtils.rememberActivityLauncher(contract, onResult, composer, changed);
    }
}
