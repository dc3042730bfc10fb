/*
 * Wraps the market screen call as a two-argument function taking a Composer and an int. This lets
 * the stored callbacks and flags be replayed into WalletUiHelpers.MarketScreen on a later
 * composition pass.
 */
package app.wallet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.WalletUiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketScreenLambda2 implements Function2 {
    public final int kind;
    public final Function1 onAction;

    public final Function1 onDismiss;

    public final Function0 onRetry;

    public final Function0 onOpen;

    public final Function0 onLoad;

    /**
     * Changed-flags value captured from the original call. Each invoke ORs 1 into it and passes it
     * through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int flags;

    public MarketScreenLambda2(Function1 onAction, Function1 onDismiss, Function0 onRetry, Function0 onOpen, Function0 onLoad, int flags, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onLoad = onLoad;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every branch of this switch makes the same MarketScreen call, so kind does not change
        // the outcome here.
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer)p0;
                ((Integer)p1).intValue();
                WalletUiHelpers.MarketScreen(this.onAction,this.onDismiss,this.onRetry,this.onOpen,this.onLoad,(Composer)$composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                // Returns Unit because the call runs only for its effect on the composer.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer)p0;
                ((Integer)p1).intValue();
                WalletUiHelpers.MarketScreen(this.onAction,this.onDismiss,this.onRetry,this.onOpen,this.onLoad,(Composer)$composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer)p0;
                ((Integer)p1).intValue();
                WalletUiHelpers.MarketScreen(this.onAction,this.onDismiss,this.onRetry,this.onOpen,this.onLoad,(Composer)$composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
