/*
 * Builds six shared composable lambda objects once, in the static initializer, and exposes them as
 * static final fields. Each is a b0.d_2 made from a fixed integer key, a content constant and
 * false. Three wrap WalletContentSlots cards and three wrap ScreenLambda2 entries.
 */
package app.wallet.ui3;

public abstract class ComposableSingletons {
    public static final composable.ComposableLambda itemRowOne;
    public static final composable.ComposableLambda itemRowTwo;
    public static final composable.ComposableLambda itemLabelOne;
    public static final b0.d_2 itemLabelTwo;
    public static final composable.ComposableLambda itemRowThree;
    public static final composable.ComposableLambda itemLabelThree;
    static {
        WalletContentSlots noAccountCreateCard = WalletContentSlots.noAccountCreateCard;
        itemRowOne = new b0.d_2(-1411836304, noAccountCreateCard, false);
        WalletContentSlots watchKeyManageBlockedCard = WalletContentSlots.watchKeyManageBlockedCard;
        itemRowTwo = new b0.d_2(-1646816451, watchKeyManageBlockedCard, false);
        ScreenLambda2 welcome = ScreenLambda2.Welcome;
        itemLabelOne = new b0.d_2(-857365703, welcome, false);
        ScreenLambda2 storage = ScreenLambda2.Storage;
        // itemLabelTwo is the only field declared with the concrete b0.d_2 type rather than
        // composable.ComposableLambda, so callers reading it see that type.
        itemLabelTwo = new b0.d_2(-689449459, storage, false);
        WalletContentSlots agentKeyUnsignedCard = WalletContentSlots.agentKeyUnsignedCard;
        itemRowThree = new b0.d_2(-1294008241, agentKeyUnsignedCard, false);
        ScreenLambda2 quota = ScreenLambda2.Quota;
        itemLabelThree = new b0.d_2(949450381, quota, false);
    }
}
