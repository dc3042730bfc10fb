/*
 * Adapts two screen functions to one two-argument function: the constructor picks a kind, and
 * invoke forwards the stored callbacks, enabled flag and flag words to the matching screen. The
 * first constructor gives kind 0, which calls UploadScreens.SectionCard; the second gives kind 1,
 * which calls WalletScreens2.showCreateWalletScreen.
 */
package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TokenQuotaBar implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final boolean enabled;
    public final int changedFlags;
    public final int flags;
    /**
     * Set only by the constructors, to 0 for the (onPrimary, onSecondary, ...) form and 1 for the
     * (flags, enabled, ...) form; the private invoke sends any value other than 0 to the default
     * branch.
     */
    public final int kind;

    public TokenQuotaBar(Function0 onPrimary, Function0 onSecondary, boolean enabled, int flags, int changedFlags) {
        this.kind = 0;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.enabled = enabled;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    public TokenQuotaBar(int flags, boolean enabled, Function0 onPrimary, Function0 onSecondary, int changedFlags) {
        this.kind = 1;
        this.flags = flags;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches cast obj to T.o_2, unbox obj2 as Integer and return Unit.INSTANCE. An obj2
        // that is not an Integer throws ClassCastException, and a null obj2 throws
        // NullPointerException on intValue.
        switch (this.kind) {
            case 0:
                invoke((T.o_2) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((T.o_2) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The incoming changed value is ignored. The low bit is set on the stored flag word each
     * target expects in that position: changedFlags in both kinds (flags is the count).
     */
    private final void invoke(T.o_2 composer, int changed) {
        switch (this.kind) {
            default:
                WalletScreens2.showCreateWalletScreen(this.flags, T.b_2.D(this.changedFlags | 1), onPrimary, this.onSecondary, composer, this.enabled);
                return;
            case 0:
                UploadScreens.SectionCard(this.flags, T.b_2.D(this.changedFlags | 1), onPrimary, this.onSecondary, composer, this.enabled);
                return;
        }
    }
}
