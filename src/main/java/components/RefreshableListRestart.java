/*
 * Keeps the arguments of one WalletComposables.RefreshableList call so the composer can run it
 * again: invoke hands the stored values back with the composer it is given.
 */
package components;

import app.util.WalletComposables;

/** Restart of WalletComposables.RefreshableList with the same arguments. kind only tells the call sites apart. */
public final class RefreshableListRestart implements kotlin.jvm.functions.Function2 {
    public final boolean refreshing;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final ui.UiModifier modifier;
    public final lambdas.ComposableContent content;
    public final int flags;
    public final int kind;

    public RefreshableListRestart(boolean refreshing, kotlin.jvm.functions.Function0 onRefresh, ui.UiModifier modifier,
            lambdas.ComposableContent content, int flags, int kind) {
        this.refreshing = refreshing;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed value is ignored: the stored flags, with their lowest bit set, go
        // through T.b_2.D, and kind plays no part in the call.
        WalletComposables.RefreshableList(this.refreshing, this.onRefresh, this.modifier, this.content,
                T.o_2.wrap((androidx.compose.runtime.Composer) composer), T.b_2.D(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
