package app.wallet.ui;

import screens.LabelContent;

/**
 * Button labels of the welcome and import screens, built once when the class loads and shared by
 * every caller. The keys identify each lambda to the runtime, so keep them fixed and distinct.
 */
public abstract class ComposableSingletons {
    public static final b0.d_2 createActionContent = new b0.d_2(-1531452217, new LabelContent("创建钱包"), false);
    public static final b0.d_2 importActionContent = new b0.d_2(1069316264, new LabelContent("导入钱包"), false);
    public static final b0.d_2 loginButtonContent = new b0.d_2(-226431410, MarketScreenLambda.walletSignInLabel, false);
    // The profile dialog's avatar picker button.
    public static final b0.d_2 avatarButtonContent = new b0.d_2(-1678703100, MarketScreenLambda.chooseAvatarLabel, false);
}
