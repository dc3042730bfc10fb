package app.wallet.ui3;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.upload2.UploadDraftOrWindowEffect;

/** Screen-wide effects WalletScreens2 reaches with an explicit composer. */
public final class ScreenEffects {
    private ScreenEffects() {
    }

    /** False while the system animator scale is off, and follows that setting. */
    public static boolean animationsEnabled(Composer composer) {
        return !DappBrowserKt.rememberReduceMotion(composer, 0);
    }

    /**
     * Keeps the hosting window's FLAG_SECURE in step with secure while this call stays in the
     * composition. Bit 0 of defaults leaves secure at its default, true.
     */
    public static void secureWindow(boolean secure, Composer composer, int changed, int defaults) {
        boolean flag = (defaults & 1) != 0 ? true : secure;
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        // Keyed on the view and the flag, so a flipped flag disposes the old effect and applies the new one.
        EffectsKt.DisposableEffect(view, flag, new UploadDraftOrWindowEffect(view, flag), composer, 0);
    }

    /** The QR code image (see screens.WalletWidgets.QrImage). */
    public static void image(Object painter, String description, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        screens.WalletWidgets.QrImage(painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
