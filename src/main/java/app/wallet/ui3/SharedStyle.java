package app.wallet.ui3;

import app.composable.ComposableLambda;

/** The browser home's card while no site has been visited, built once at class load. */
public abstract class SharedStyle {
    public static final ComposableLambda emptyRecent = new b0.d_2(-1680921236, WalletContentSlots.noVisitHistoryCard, false);
}
