package app.wallet.ui3;

import android.app.Application;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.wallet.ui2.CacheUiKt;

/**
 * What the upload screen takes from the wallet side: the wallet view model, and byte sizes as
 * text.
 */
public abstract class UploadScreenSupport {

    /** One wallet view model on the application, remembered for the composition. */
    public static final WalletViewModel rememberWalletViewModel(T.o_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        Object model = composer.L();
        if (model == T.k_2.a) {
            model = WalletScreensKt.sharedWalletViewModel(context);
            composer.g0(model);
        }
        return (WalletViewModel) model;
    }

    public static final String formatBytes(long bytes) {
        return CacheUiKt.formatBytes(bytes);
    }
}
