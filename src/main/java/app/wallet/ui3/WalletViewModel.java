package app.wallet.ui3;

import android.app.Application;

import app.chain.ClientRegistry;
import app.chain.GatewayClientCache;
import app.chain.NodeSettings;
import app.upload2.SignerKeyCache;
import app.wallet.repo.WalletRepository;
import app.webbridge.WebBridgeHandler;
import io.melredex.wallet.wallet.StoredWallet;

public final class WalletViewModel extends androidx.lifecycle.a_2 {
    public final WalletRepository repository;
    public final d0.r_2 pendingWalletState = new d0.r_2();
    public final T.g0_2 selectedWalletState = T.b_2.v(null);
    public final d0.r_2 pendingActionState = new d0.r_2();
    public final T.g0_2 loadingState = T.b_2.v(Boolean.FALSE);
    /**
     * Both flows are built from the settings' values at construction. Each *StateFlow field holds
     * the same object as its source field.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow chainFlow = Y3.J_2.b(ClientRegistry.clientFor((String) ((kotlinx.coroutines.flow.MutableStateFlow) NodeSettings.chainSetting.state).getValue()));
    public final kotlinx.coroutines.flow.MutableStateFlow chainStateFlow = chainFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow currencyFlow = Y3.J_2.b(GatewayClientCache.clientFor(NodeSettings.toGatewayUrl((String) NodeSettings.nodeUrl.getValue())));
    public final kotlinx.coroutines.flow.MutableStateFlow currencyStateFlow = currencyFlow;
    public kotlinx.coroutines.Job pendingJob;

    public WalletViewModel(Application application) {
        super(application);
        K3.k_2.e(application, "app");
        this.repository = new WalletRepository(application);
        WebBridgeHandler bridge = new WebBridgeHandler(application);
        // Every new WalletViewModel replaces SignerKeyCache.shared with a cache built on its own
        // bridge.
        SignerKeyCache.Companion.getClass();
        SignerKeyCache.shared = new SignerKeyCache(bridge);
        V3.B_2.x(androidx.lifecycle.P_2.g(this), null, null, new BackgroundServiceLauncher(this, null), 3);
        V3.B_2.x(androidx.lifecycle.P_2.g(this), kotlinx.coroutines.Dispatchers.getIO(), null, new LoadContactsTask(this, null), 2);
    }

    /**
     * A WalletSubmitter starts only when no job is stored or pendingJob.b() is false. With no
     * selected wallet the method returns and leaves pendingJob as it was.
     */
    public final void startWalletJob() {
        kotlinx.coroutines.Job job = this.pendingJob;
        if (job == null || !job.isActive()) {
            StoredWallet value = (StoredWallet) this.selectedWalletState.getValue();
            if (value == null) {
                return;
            }
            this.pendingJob = V3.B_2.x(androidx.lifecycle.P_2.g(this), kotlinx.coroutines.Dispatchers.getIO(), null, new WalletSubmitter(this, value, null), 2);
        }
    }
}
