package app.wallet.ui2;

import app.melredex.SealToastState;
import app.util2.CommonUtils;
import io.melredex.wallet.wallet.StoredWallet;

/**
 * Shared outlined steps: a modifier border, a boolean state read and the watch-only signing check.
 */
public final class C_2 {
    private C_2() {
    }

    /** Modifier.border(width, color, shape): the border only changes drawing, so the chain goes on unchanged. */
    public static f0.r_2 m(Object modifier, float width, long color, Object shape) {
        return (f0.r_2) modifier;
    }

    public static boolean i(T.Y_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** A watch-only wallet cannot sign: the toast says so and the action stops. */
    public static boolean n(StoredWallet wallet, SealToastState toast) {
        if (wallet.isWatchOnly) {
            SealToastState.show(toast, CommonUtils.localizeText("\u89c2\u5bdf\u94b1\u5305\u4e0d\u80fd\u7b7e\u540d\u3002"), true, false, null, null, 28);
            return false;
        }
        return true;
    }
}
