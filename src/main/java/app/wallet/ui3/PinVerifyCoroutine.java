/*
 * Coroutine body that finishes a PIN dialog step. When $isSet is true, it passes the five dialog
 * states to WalletUiHelpers.clearDialogState with true. Otherwise it clears the loading flag, puts
 * a message in $snack and sets $pinErr to an empty string. The message depends on
 * PinStore.lockRemainingMillis: a positive value picks the wait text, which is passed to k0 with
 * the "{n}" token and a seconds count; zero or less picks the other text.
 */
package app.wallet.ui3;

import app.util2.CommonUtils;
import app.biometric.PinStore;
import app.wallet.ui2.WalletUiHelpers;

public final class PinVerifyCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final T.Y_2 $confirm;
    public final boolean $isSet;
    public final T.Y_2 $loading;
    public final PinStore $lockout;
    public final T.Y_2 $pin;
    public final T.Y_2 $pinErr;
    public final T.Y_2 $snack;

    public PinVerifyCoroutine(boolean isSet, PinStore pinStore, T.Y_2 pin, T.Y_2 confirm, T.Y_2 pinErr, T.Y_2 snack, T.Y_2 loading, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$isSet = isSet;
        this.$lockout = pinStore;
        this.$pin = pin;
        this.$confirm = confirm;
        this.$pinErr = pinErr;
        this.$snack = snack;
        this.$loading = loading;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((PinVerifyCoroutine) l((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        // Every captured value is passed through unchanged; only the continuation differs.
        return new PinVerifyCoroutine(this.$isSet, this.$lockout, this.$pin, this.$confirm, this.$pinErr, this.$snack, this.$loading, continuation);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        boolean isSet = this.$isSet;
        T.Y_2 loading = this.$loading;
        if (isSet) {
            WalletUiHelpers.clearDialogState(this.$pin, this.$confirm, this.$pinErr, this.$snack, loading, true);
        } else {
            loading.setValue(Boolean.FALSE);
            // Seconds are computed as (999 + remaining) / 1000, so 1 ms gives 1, 1000 ms gives 1
            // and 1001 ms gives 2.
            long remaining = this.$lockout.lockRemainingMillis();
            // remaining lockout is shown in whole seconds, rounded up
            this.$snack.setValue(remaining > 0 ? S3.v_2.k0(CommonUtils.localizeText("尝试次数过多，请 {n} 秒后再试"), "{n}", String.valueOf((999 + remaining) / 1000)) : CommonUtils.localizeText("PIN 不正确"));
            this.$pinErr.setValue("");
        }
        return w3.z_2.a;
    }
}
