package callbacks;

import app.melredex.SealToastState;
import app.util2.CommonUtils;
import app.wallet.ui3.WalletRepository;

import io.melredex.wallet.wallet.StoredWallet;

/**
 * A wallet row's menu action (action name, wallet). "select" switches to the wallet at once; every
 * other action is parked in pendingAction as (action, wallet) for the list screen's dialogs.
 */
public final class WalletRenameAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final WalletRepository repository;
    public final SealToastState toast;
    public final T.Y_2 pendingAction;

    public WalletRenameAction(WalletRepository repository, SealToastState toast, T.Y_2 pendingAction, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.toast = toast;
        this.pendingAction = pendingAction;
    }

    @Override
    public final Object invoke(Object actionArg, Object walletArg) {
        String action = (String) actionArg;
        StoredWallet wallet = (StoredWallet) walletArg;
        if ("select".equals(action)) {
            repository.selectWallet(wallet);
            SealToastState.show(toast, CommonUtils.formatText("已切换到 {0}", new Object[]{wallet.label}), false, false, null, null, 30);
        } else {
            pendingAction.setValue(new kotlin.Pair(action, wallet));
        }
        return kotlin.Unit.INSTANCE;
    }
}
