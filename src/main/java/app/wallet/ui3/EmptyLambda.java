package app.wallet.ui3;

import lambdas.ComposableLambda;

/** The account list's card for when no account is chosen, built once when the class loads. */
public abstract class EmptyLambda {
    public static final ComposableLambda surfaceLambda = new b0.d_2(-1197392301, WalletContentSlots.createAccountHintCard, false);
}
