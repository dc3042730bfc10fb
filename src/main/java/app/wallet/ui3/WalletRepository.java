package app.wallet.ui3;

import app.chain.ChainClient;

import io.melredex.wallet.wallet.StoredWallet;

import java.util.Iterator;

import wallet.storage.WalletStore;

/**
 * What the screens see of the wallet session (rememberWalletViewModel): the stored wallets, the
 * view model holding the wallet list and the selected wallet, and the chain client of the current
 * node setting.
 */
public final class WalletRepository {
    public final WalletStore store;
    public final WalletStore walletStore;
    /** The view model, read as state by the Java screens and as viewModel by the Kotlin ones. */
    public final WalletViewModel state;
    public final WalletViewModel viewModel;
    /** The selected wallet; every name stands for the view model's one state. */
    public final T.g0_2 selectedWallet;
    public final T.g0_2<io.melredex.wallet.wallet.StoredWallet> currentWallet;
    public final T.g0_2 activeWallet;
    public final T.g0_2 selected;
    public final T.g0_2 contacts;

    public WalletRepository(WalletStore store, WalletViewModel viewModel) {
        this.store = store;
        this.walletStore = store;
        this.state = viewModel;
        this.viewModel = viewModel;
        this.selectedWallet = viewModel.selectedWalletState;
        this.currentWallet = viewModel.selectedWalletState;
        this.activeWallet = viewModel.selectedWalletState;
        this.selected = viewModel.selectedWalletState;
        this.contacts = viewModel.contacts;
    }

    /** True while the wallet list is still being loaded and nothing is known yet. */
    public final boolean isEmptyState() {
        return isLoading() && viewModel.pendingWalletState.isEmpty();
    }

    public final boolean isLoading() {
        return ((Boolean) viewModel.loadingState.getValue()).booleanValue();
    }

    /** The chain client of the current node setting (all the names the screens use). */
    public final ChainClient chainClient() {
        return (ChainClient) viewModel.chainFlow.getValue();
    }

    public final ChainClient client() {
        return chainClient();
    }

    public final ChainClient apiClient() {
        return chainClient();
    }

    public final ChainClient lightNode() {
        return chainClient();
    }

    public final ChainClient selectedWallet() {
        return chainClient();
    }

    public final StoredWallet findWallet(String address) {
        Iterator it = store.getWallets().iterator();
        while (it.hasNext()) {
            StoredWallet wallet = (StoredWallet) it.next();
            if (wallet.address.equalsIgnoreCase(address)) {
                return wallet;
            }
        }
        return null;
    }

    public final void selectWallet(StoredWallet wallet) {
        viewModel.selectedWalletState.setValue(wallet);
    }

    /** Re-reads the stored contacts into the contacts state (after one was added or deleted). */
    public final void loadContacts() {
        V3.B_2.x(androidx.lifecycle.P_2.g(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) (scope, c) -> new LoadContactsTask(viewModel).invoke((kotlin.coroutines.Continuation) c), 2);
    }

    /** The device's current connection kind; the upload screen reloads the gas price when it changes. */
    public final app.upload2.NetworkType getNetwork() {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) viewModel.context().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = manager != null ? manager.getNetworkCapabilities(manager.getActiveNetwork()) : null;
        if (caps != null && caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return app.upload2.NetworkType.WIRED;
        }
        if (caps != null && caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI)) {
            return app.upload2.NetworkType.WIFI;
        }
        return app.upload2.NetworkType.CONSTRAINED;
    }

    public final String getWalletPrivateKey(String address) {
        return store.getWalletPrivateKey(address);
    }
}
