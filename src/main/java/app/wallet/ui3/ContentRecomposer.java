/*
 * Composable lambda that redraws the wallet list. It calls WalletScreensKt.WalletList with the
 * stored repository, width, action handler and both flag values, and sets the lowest bit of flags
 * first through T.b_2.D. The second invoke argument is never read.
 */
package app.wallet.ui3;

public final class ContentRecomposer implements kotlin.jvm.functions.Function2 {
    public final WalletRepository state;
    public final float width;
    public final kotlin.jvm.functions.Function1 onAction;
    public final int flags;
    public final int flags2;

    public ContentRecomposer(WalletRepository walletUiState, float width, kotlin.jvm.functions.Function1 actionHandler, int changedFlags, int flagsImg) {
        this.state = walletUiState;
        this.width = width;
        this.onAction = actionHandler;
        this.flags = changedFlags;
        this.flags2 = flagsImg;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int changedFlags = T.b_2.D(flags | 1);
        kotlin.jvm.functions.Function1 actionHandler = onAction;
        int flagsImg = flags2;
        WalletScreensKt.WalletList(state, width, actionHandler, (T.o_2) composer, changedFlags, flagsImg);
        return w3.z_2.a;
    }
}
