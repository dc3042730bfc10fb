package app.wallet.ui3;

import app.biometric.PinStore;
import app.biometric.PinSubmitAction;
import app.wallet.ui2.WalletUiHelpers;

/**
 * The payment PIN dialog's verify button: the PIN is checked the way the lock screen checks it
 * (PinSubmitAction kind 0: length, lock-out, then PinStore), and a correct one approves the
 * waiting request and closes the dialog.
 */
public final class PayVerifyAction implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final T.Y_2 error;
    public final T.Y_2 pin;
    public final T.Y_2 verifying;
    public final PinStore store;
    public final T.Y_2 request;
    public final T.Y_2 dialogVisible;

    public PayVerifyAction(kotlinx.coroutines.CoroutineScope scope, T.Y_2 error, T.Y_2 pin, T.Y_2 verifying, PinStore store,
            T.Y_2 request, T.Y_2 dialogVisible) {
        this.scope = scope;
        this.error = error;
        this.pin = pin;
        this.verifying = verifying;
        this.store = store;
        this.request = request;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 onVerified = () -> {
            WalletUiHelpers.resetPaymentDialog(request, dialogVisible, pin, error, verifying, true);
            return kotlin.Unit.INSTANCE;
        };
        return new PinSubmitAction(scope, pin, error, verifying, store, onVerified, 0).invoke();
    }
}
