/*
 * Captures one card's item, two flags, an action callback and a changed mask so that the card can
 * be drawn again later with the same inputs. Variants 0 and 1 both draw EntryCards.EntryCard, with
 * the item cast to EntryItem and the action to Function0; any other variant draws
 * WalletUiHelpers.WalletCard with a StoredWallet and a Function1.
 */
package app.wallet.ui3;

import app.wallet.ui2.WalletUiHelpers;
import io.melredex.wallet.wallet.StoredWallet;

public final class WalletScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int $variant;
    public final Object $wallet;
    public final boolean $enabled;
    public final boolean $requiresUnlock;
    /**
     * Typed as kotlin.Function so that one field can hold either arity; the cast in invoke must
     * match the variant, or it throws ClassCastException.
     */
    public final kotlin.Function $onAction;
    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                // As in every branch, the mask is passed to T.b_2.D with bit 0 set, e.g. a stored
                // 4 becomes 5.
                EntryCards.EntryCard((EntryItem) this.$wallet, this.$enabled, this.$requiresUnlock, (kotlin.jvm.functions.Function0) this.$onAction, (T.o_2) obj, T.b_2.D(this.$$changed | 1));
                return w3.z_2.a;
            case 1:
                EntryCards.EntryCard((EntryItem) this.$wallet, this.$enabled, this.$requiresUnlock, (kotlin.jvm.functions.Function0) this.$onAction, (T.o_2) obj, T.b_2.D(this.$$changed | 1));
                return w3.z_2.a;
            default:
                WalletUiHelpers.WalletCard((StoredWallet) this.$wallet, this.$enabled, this.$requiresUnlock, (kotlin.jvm.functions.Function1) this.$onAction, (T.o_2) obj, T.b_2.D(this.$$changed | 1));
                return w3.z_2.a;
        }
    }

    public WalletScreenLambda(Object wallet, boolean enabled, boolean requiresUnlock, kotlin.Function onAction, int changed, int variant) {
        this.$variant = variant;
        this.$wallet = wallet;
        this.$enabled = enabled;
        this.$requiresUnlock = requiresUnlock;
        this.$onAction = onAction;
        this.$$changed = changed;
    }
}
