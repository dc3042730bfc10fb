/*
 * Responds to a new payment request as a restartable coroutine body. g copies the effect through l
 * with the given completion, then runs o on that copy with Unit. o clears the PIN entry and the
 * error text, then either starts the biometric prompt or goes straight to askPin. askPin either
 * opens the PIN dialog or refuses the request, so each run ends in one of three outcomes:
 * approval, the PIN dialog, or refusal.
 */
package app.wallet.ui3;

import android.content.Context;

import app.biometric.PaymentRequest;
import app.biometric.PinStore;
import app.support.ComposeHelpers;
import app.util2.CommonUtils;
import app.wallet.ui2.WalletUiHelpers;
import io.melredex.wallet.MainActivity;

/**
 * Effect of a new payment prompt: one that asks for biometrics shows the system prompt (when the
 * screen sits in the main activity); passing it approves the request. Otherwise, or when the
 * prompt fails, the PIN dialog opens; with no PIN set up the request is refused.
 */
public final class PaymentRequestEffect extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** BIOMETRIC_WEAK: any enrolled biometric, strong ones included. */
    private static final int AUTHENTICATORS = 255;

    public final PaymentRequest paymentRequest;
    public final Context context;
    public final MainActivity activity;
    public final PinStore store;
    public final T.Y_2 request;
    public final T.Y_2 dialogVisible;
    public final T.Y_2 pin;
    public final T.Y_2 error;
    public final T.Y_2 verifying;

    public PaymentRequestEffect(PaymentRequest paymentRequest, Context context, MainActivity activity, PinStore store,
            T.Y_2 request, T.Y_2 dialogVisible, T.Y_2 pin, T.Y_2 error, T.Y_2 verifying,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.paymentRequest = paymentRequest;
        this.context = context;
        this.activity = activity;
        this.store = store;
        this.request = request;
        this.dialogVisible = dialogVisible;
        this.pin = pin;
        this.error = error;
        this.verifying = verifying;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        // Each run works on a fresh instance built from the same captured states, so every pending
        // run has its own completion.
        PaymentRequestEffect effect = (PaymentRequestEffect) l((kotlin.coroutines.Continuation) completion, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object scope) {
        return new PaymentRequestEffect(paymentRequest, context, activity, store, request, dialogVisible, pin, error,
                verifying, completion);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        // These are cleared first, so a PIN dialog that askPin opens shows no leftover digits or
        // message.
        pin.setValue("");
        error.setValue("");
        // A null activity sends even a biometric-only request to the PIN path.
        if (paymentRequest.getRequireBiometric() && activity != null) {
            ComposeHelpers.showBiometricPrompt(activity, CommonUtils.localizeText("\u652f\u4ed8\u9a8c\u8bc1"), AUTHENTICATORS,
                    () -> {
                        // A passed prompt approves the request the same way a correct PIN does in
                        // PayVerifyAction, passing true.
                        WalletUiHelpers.resetPaymentDialog(request, dialogVisible, pin, error, verifying, true);
                        return kotlin.Unit.INSTANCE;
                    },
                    message -> {
                        // The failure message is ignored, and any prompt failure falls back to the
                        // PIN check.
                        askPin();
                        return kotlin.Unit.INSTANCE;
                    });
        } else {
            askPin();
        }
        return kotlin.Unit.INSTANCE;
    }

    private void askPin() {
        // Without a stored PIN the dialog is never shown: the reset with false closes the request
        // instead.
        if (store.hasPin()) {
            dialogVisible.setValue(Boolean.TRUE);
        } else {
            WalletUiHelpers.resetPaymentDialog(request, dialogVisible, pin, error, verifying, false);
        }
    }
}
