package screens;

import app.composable.ComposableLambda;

import app.wallet.ui3.WalletCardSlots;

/** The card shown when the loaded wallet list is empty, built once at class load. */
public abstract class EmptyStateContent {
    public static final ComposableLambda content = new b0.d_2(-1678091160, WalletCardSlots.noAccountCard, false);
}
