/*
 * Stores the arguments of one WalletScreensKt.WalletMenuItem call so the item can run later as a
 * Function2 that takes a composer. These are the wallet, title, selection flag, active wallet,
 * alpha, and the click and long-click handlers. The second argument to invoke is ignored. changed
 * is passed on as T.b_2.D(changed | 1), and defaults is passed as stored.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UploadPayDialog implements Function2 {
    public final StoredWallet wallet;
    public final String title;
    public final boolean selected;
    public final StoredWallet activeWallet;
    public final float alpha;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changed;
    public final int defaults;

    public UploadPayDialog(StoredWallet wallet, String title, boolean selected, StoredWallet activeWallet, float alpha, Function0 onClick, Function0 onLongClick, int changed, int defaults) {
        this.wallet = wallet;
        this.title = title;
        this.selected = selected;
        this.activeWallet = activeWallet;
        this.alpha = alpha;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj2).intValue();
        int i = T.b_2.D(this.changed | 1);
        WalletScreensKt.WalletMenuItem(this.wallet, this.title, this.selected, this.activeWallet, this.alpha, this.onClick, this.onLongClick, composer, i, this.defaults);
        return Unit.INSTANCE;
    }
}
