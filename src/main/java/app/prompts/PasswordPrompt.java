package app.prompts;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.biometric.PinStore;
import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import app.wallet.ui.WalletSheetRenderer;
import kotlin.jvm.functions.Function0;

/** The PIN check in front of a wallet secret: message, the PIN field and unlock button, and cancel. */
public final class PasswordPrompt {
    private PasswordPrompt() {
    }

    /** onUnlocked runs once PinStore accepts the entered PIN; cancel runs onDismiss. */
    public static void show(String message, Function0 onDismiss, Function0 onUnlocked, Composer composer, int changed) {
        composer.startReplaceGroup(-1822390917);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Object empty = Composer.Companion.getEmpty();
        Object scope = composer.rememberedValue();
        if (scope == empty) {
            scope = T.b_2.o(composer);
            composer.updateRememberedValue(scope);
        }
        Object store = composer.rememberedValue();
        if (store == empty) {
            store = new PinStore(context);
            composer.updateRememberedValue(store);
        }
        // The entry, its error line and the verifying flag live as long as the prompt is shown.
        Object pin = composer.rememberedValue();
        if (pin == empty) {
            pin = T.b_2.v("");
            composer.updateRememberedValue(pin);
        }
        Object pinError = composer.rememberedValue();
        if (pinError == empty) {
            pinError = T.b_2.v("");
            composer.updateRememberedValue(pinError);
        }
        Object verifying = composer.rememberedValue();
        if (verifying == empty) {
            verifying = T.b_2.v(Boolean.FALSE);
            composer.updateRememberedValue(verifying);
        }
        composer.endReplaceGroup();
        // Kind 1 of WalletSheetRenderer is the PIN field and unlock button, checking through PinStore.verifyPin.
        WalletSheetRenderer body = new WalletSheetRenderer((kotlinx.coroutines.CoroutineScope) scope, (PinStore) store, onUnlocked,
                (T.Y_2) pin, (T.Y_2) pinError, (T.Y_2) verifying);
        ComposeComponentsKt.confirmDialog(onDismiss, message, null, null, true, false, false, false, null,
                CommonUtils.localizeText("取消"), onDismiss, false, 0.0F, null, true, body, composer, 0, 0, 0);
    }
}
