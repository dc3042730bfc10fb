package app.effects;

import androidx.lifecycle.LifecycleObserver;
import app.navigation.NavBackStackEntry;

/**
 * What a DisposableEffect leaves behind, chosen by kind. Kind 6 (the dialog host's entry watch)
 * takes its observer off the entry's lifecycle again; kind 11 (the browser's provider injection) clears its context.
 */
public final class DisposableEffectResult implements T.F_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposableEffectResult(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a() {
        if (kind == 6) {
            ((NavBackStackEntry) first).getLifecycle().removeObserver((LifecycleObserver) second);
        } else if (kind == 11) {
            // the browser's provider injection: the page's account context goes with it
            ((app.wallet.ui3.WalletUploadState) first).selectedId.setValue(null);
        }
    }
}
