/*
 * Holds the wallet session the screens read. This covers the stored wallets copied into an
 * observable list with the first one selected, chain and gateway clients for the default node, and
 * the address book published by ContactStore. The constructor builds the store and repository,
 * fills the list, installs a shared SignerKeyCache, and starts the background launcher and contact
 * loading. startWalletJob later runs a WalletSubmitter for the selected wallet on the IO
 * dispatcher, starting a new one only when no earlier job is active. Several public fields are
 * second names for the same objects.
 */
package app.wallet.ui3;

import android.app.Application;

import app.chain.ClientRegistry;
import app.chain.GatewayClientCache;
import app.chain.NodeSettings;
import app.upload2.SignerKeyCache;
import wallet.storage.WalletStore;
import app.webbridge.WebBridgeHandler;
import io.melredex.wallet.wallet.StoredWallet;

public final class WalletViewModel extends androidx.lifecycle.AndroidViewModel {
    public final WalletRepository repository;
    /** The stored wallets, and the session the screens read (state, walletState). */
    public final WalletStore store;
    public final WalletStore walletStore;
    public final WalletRepository state;
    public final WalletRepository walletState;
    /**
     * An observable list of wallets, also used as a java.util.List; it is filled in the
     * constructor.
     */
    public final d0.r_2 pendingWalletState = new d0.r_2();
    public final T.g0_2 selectedWalletState = T.b_2.v(null);
    public final d0.r_2 pendingActionState = new d0.r_2();
    public final T.g0_2 loadingState = T.b_2.v(Boolean.FALSE);
    /** The wallet list and the selected wallet under the names the screens read them by. */
    public final java.util.List<io.melredex.wallet.wallet.StoredWallet> wallets = (java.util.List) pendingWalletState;
    /**
     * These aliases must stay declared after pendingWalletState and selectedWalletState. Java runs
     * field initializers from top to bottom, so an alias declared earlier would capture null.
     */
    public final d0.r_2 items = pendingWalletState;
    public final d0.r_2 entries = pendingWalletState;
    public final T.g0_2 selectedWallet = selectedWalletState;
    public final T.g0_2<io.melredex.wallet.wallet.StoredWallet> currentWallet = selectedWalletState;
    /** The address book (the settings page writes it through ContactStore, which publishes it here). */
    public final T.g0_2 contacts = wallet.storage.ContactStore.Companion.contacts;
    /**
     * The client is picked once, at construction, from the default node's value. currencyFlow
     * below is picked the same way from NodeSettings.apiUrl of that node.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow chainFlow = Y3.J_2.b(ClientRegistry.clientFor((String) ((kotlinx.coroutines.flow.MutableStateFlow) NodeSettings.defaultNode).getValue()));
    public final kotlinx.coroutines.flow.MutableStateFlow chainStateFlow = chainFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow currencyFlow = Y3.J_2.b(GatewayClientCache.clientFor(NodeSettings.apiUrl((String) NodeSettings.defaultNode.getValue())));
    public final kotlinx.coroutines.flow.MutableStateFlow currencyStateFlow = currencyFlow;
    public kotlinx.coroutines.Job pendingJob;

    public WalletViewModel(Application application) {
        super(application);
        K3.k_2.e(application, "app");
        this.store = new WalletStore(application);
        this.walletStore = store;
        // The repository receives this while construction is still running. The field initializers
        // have already run, but at that point the list is still empty and no wallet is selected.
        this.repository = new WalletRepository(store, this);
        this.state = repository;
        this.walletState = repository;
        // The stored wallets are the list from the start; the first is selected.
        pendingWalletState.addAll(store.getWallets());
        // With no stored wallets nothing is selected, so selectedWalletState stays null and
        // startWalletJob returns early.
        if (!pendingWalletState.isEmpty()) {
            selectedWalletState.setValue(pendingWalletState.get(0));
        }
        WebBridgeHandler bridge = new WebBridgeHandler(application);
        SignerKeyCache.Companion.getClass();
        // Replaces SignerKeyCache.shared with a new instance each time a view model is
        // constructed.
        SignerKeyCache.shared = new SignerKeyCache(bridge);
        // Two coroutines are handed to V3.B_2.x on the scope from androidx.lifecycle.P_2.g: first
        // BackgroundServiceLauncher with no dispatcher given, then LoadContactsTask on
        // Dispatchers.getIO().
        V3.B_2.x(androidx.lifecycle.P_2.g(this), null, null, (kotlin.jvm.functions.Function2) (scope, c) -> BackgroundServiceLauncherKt.BackgroundServiceLauncher(this, (kotlin.coroutines.Continuation) c), 3);
        V3.B_2.x(androidx.lifecycle.P_2.g(this), kotlinx.coroutines.Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) (scope, c) -> new LoadContactsTask(this).invoke((kotlin.coroutines.Continuation) c), 2);
    }

    public final android.content.Context context() {
        return getApplication();
    }

    /** The chain client of the current node setting. */
    public final app.chain.ChainClient chainClient() {
        return (app.chain.ChainClient) chainFlow.getValue();
    }

    /**
     * Returns the same client as chainClient.
     */
    public final app.chain.ChainClient apiClient() {
        return chainClient();
    }

    public final void startWalletJob() {
        kotlinx.coroutines.Job job = this.pendingJob;
        // A second call while the earlier job is still active does nothing; once that job is no
        // longer active, a new one can start.
        if (job == null || !job.isActive()) {
            StoredWallet value = (StoredWallet) this.selectedWalletState.getValue();
            if (value == null) {
                return;
            }
            // The selected wallet is read once, before the job starts, so the submitter keeps that
            // wallet even if the selection changes while it runs.
            this.pendingJob = V3.B_2.x(androidx.lifecycle.P_2.g(this), kotlinx.coroutines.Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) (scope, c) -> new WalletSubmitter(this, value).submit((kotlin.coroutines.Continuation) c), 2);
        }
    }
}
