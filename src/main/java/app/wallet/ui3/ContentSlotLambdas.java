/*
 * Holds five static composable lambdas, each pairing a fixed integer key with a content slot from
 * WalletContentSlots or ScreenLambda2. They are created once when the class loads, so callers
 * share the same instances instead of building new ones.
 */
package app.wallet.ui3;

import lambdas.ComposableLambda;

public abstract class ContentSlotLambdas {
    public static final ComposableLambda viewOnlySetNotice = new b0.d_2(-688682601, WalletContentSlots.viewOnlySetNotice, false);
    public static final ComposableLambda noSetCard = new b0.d_2(1237240970, WalletContentSlots.noSetCard, false);
    public static final ComposableLambda attachFile = new b0.d_2(-1379853207, ScreenLambda2.AttachFile, false);
    public static final ComposableLambda downloadAll = new b0.d_2(-701718560, ScreenLambda2.DownloadAll, false);
    public static final ComposableLambda emptySetCard = new b0.d_2(-1441159433, WalletContentSlots.emptySetCard, false);
}
