/*
 * Composable restart callback for a PinStore: invoke takes the composer as its first argument,
 * ignores the second, and calls one of two WalletUiHelpers composables with the stored store and a
 * flag value derived from the captured dirty bits.
 */
package app.wallet.ui3;

import app.biometric.PinStore;
import app.wallet.ui2.WalletUiHelpers;

public final class ComposeHelper implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the constructor's variant argument, whatever the name says; only 0 is matched, and any
     * other value takes the default branch.
     */
    public final int $$default;
    public final PinStore $$changed;
    public final int $$dirty;

    public ComposeHelper(PinStore pinStore, int dirty, int variant) {
        this.$$default = variant;
        this.$$changed = pinStore;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$$default;
        T.o_2 composer = (T.o_2) obj;
        // Variant 0 restarts the store observer; every other value restarts the payment
        // verification dialog.
        switch (variant) {
            case 0:
                {
                    // The low bit of the dirty value is set before it passes through T.b_2.D; the
                    // default branch computes the same value.
                    int changed = T.b_2.D(this.$$dirty | 1);
                    WalletUiHelpers.ObserveStore(this.$$changed, composer, changed);
                    return w3.z_2.a;
                }
            default:
                {
                    int changed = T.b_2.D(this.$$dirty | 1);
                    WalletUiHelpers.PaymentRequestHandler(this.$$changed, composer, changed);
                    return w3.z_2.a;
                }
        }
    }
}
