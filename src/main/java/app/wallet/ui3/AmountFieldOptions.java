package app.wallet.ui3;

import app.composable.ComposableLambda;

/** The native transfer's amount field suffix: the chain's own unit, built once at class load. */
public abstract class AmountFieldOptions {
    public static final ComposableLambda decimal = new b0.d_2(-1867078326, new TextLabel("PIMU", 1), false);
}
