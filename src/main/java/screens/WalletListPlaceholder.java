package screens;

import app.composable.ComposableLambda;

import app.wallet.ui3.WalletCardSlots;

/** The wallet list's card while no wallet is stored ("no account yet"), built once at class load. */
public abstract class WalletListPlaceholder {
    public static final ComposableLambda content = new b0.d_2(-725094288, WalletCardSlots.noAccountCard, false);
}
