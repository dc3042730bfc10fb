/*
 * Decides how a payment is unlocked by passing to CommonUtils.decideUnlock the biometric_pay
 * preference, whether BiometricSupport reports authenticators for the context, and whether
 * PinStore holds a PIN. Kind 0 also passes the quick-pay window in milliseconds and
 * SigningPolicy.lastVerifiedAt. Any other kind passes 0 for both.
 */
package app.wallet.ui3;

import android.content.Context;

import app.biometric.PinStore;
import app.biometric.SigningPolicy;
import biometrics.BiometricSupport;
import app.util2.CommonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PayStateSupplier implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final PinStore settings;
    public final Context context;

    public PayStateSupplier(PinStore pinStore, Context context, int i) {
        this.kind = i;
        this.settings = pinStore;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PinStore pinStore = this.settings;
                // The preference defaults to true when it is unset.
                boolean z = pinStore.prefs.getBoolean("biometric_pay", true);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // Minutes are widened to long before multiplying, so 5 minutes gives 300000 ms and
                // large values cannot overflow int. An unset quick_pay_minutes gives 0.
                return CommonUtils.decideUnlock(z, BiometricSupport.authenticators(context) != null, pinStore.hasPin(), ((long) pinStore.prefs.getInt("quick_pay_minutes", 0)) * 60 * 1000, SigningPolicy.lastVerifiedAt, System.currentTimeMillis());
            }
            default: {
                PinStore pinStore2 = this.settings;
                boolean z2 = pinStore2.prefs.getBoolean("biometric_pay", true);
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                return CommonUtils.decideUnlock(z2, BiometricSupport.authenticators(context2) != null, pinStore2.hasPin(), 0L, 0L, System.currentTimeMillis());
            }
        }
    }
}
