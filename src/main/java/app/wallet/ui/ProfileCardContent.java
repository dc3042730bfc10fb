package app.wallet.ui;

import app.composable.ComposableLambda;

/**
 * The labels of the public profile card's two text buttons (edit profile, sign out), built once at
 * class load from their MarketScreenLambda singletons.
 */
public abstract class ProfileCardContent {
    public static final ComposableLambda primaryButtonContent = new b0.d_2(-391315180, MarketScreenLambda.editProfileLabel, false);
    public static final ComposableLambda secondaryButtonContent = new b0.d_2(-391311550, MarketScreenLambda.signOutLabel, false);
}
