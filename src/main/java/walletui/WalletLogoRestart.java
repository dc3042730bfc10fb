package walletui;

import app.util.WalletComposables;

/** Restart of WalletLogo: composes it again with the same size and the caller's flags. */
public final class WalletLogoRestart implements kotlin.jvm.functions.Function2 {
    public final float size;
    public final int flags;

    public WalletLogoRestart(float size, int flags) {
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        WalletComposables.WalletLogo(this.size, T.o_2.wrap((androidx.compose.runtime.Composer) composer), T.b_2.D(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
