/*
 * Routes one stored Function0 to one of eleven composable functions chosen by kind, so a single
 * class serves many call sites. Each call casts the first argument to the composer type, derives
 * changed flags from flags and forwards block, the composer and those flags to the chosen
 * function, then returns Unit.
 */
package app.wallet.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.wallet.ui2.CacheUiKt;
import screens.SealScreens;

import app.share.ShareScreens;

import app.util.WalletComposables;

public final class DispatchLambda implements Function2 {
    /**
     * Values 0 to 9 pick a specific target; any other value, negatives included, falls through to
     * WalletScreens2.showSendScreen.
     */
    public final int kind;
    public final Function0 block;
    /**
     * Caller-supplied change flags; every branch sets bit 0 on them before passing them through
     * updateChangedFlags.
     */
    public final int flags;

    /**
     * Parameter order is flags, kind, block, which differs from the field order, so call sites
     * must pass flags first.
     */
    public DispatchLambda(int flags, int kind, Function0 block) {
        this.kind = kind;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        T.o_2 composer = (T.o_2) o;
        ((Integer) o1).intValue();
        // Every branch does the same steps and only the target differs; a new kind needs its own
        // case placed before default, or it renders the send screen.
        switch (kind) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AgentKeyUi.SheetContainer(block, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    SealScreens.sealNode(block, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    DappBrowserKt.UnsupportedBrowserScreen(block, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    CacheUiKt.showCopyButton(block, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    CacheUiKt.showHelpScreen(block, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    WalletComposables.ActionBar(block, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    WalletComposables.ImportWalletCard(block, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    DappBrowserKt.ImportWalletScreen(block, composer, changed);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    WalletScreens.AgentKeyScreen(block, (T.o_2) composer, changed);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ShareScreens.historyCard(block, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Kinds outside 0 to 9 end here rather than failing, so an unexpected kind
                    // shows the send screen without any error.
                    WalletScreens2.showSendScreen(block, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
