package app.wallet.ui3

import app.chain.EthClient
import app.wallet.operation.MutableStateHolder
import app.wallet.ui2.WalletScreens2
import io.melredex.wallet.wallet.StoredWallet

class WalletRefreshJob(
    private val wallet: StoredWallet,
    private val walletState: MutableStateHolder<ActiveWalletState?>,
    private val api: WalletRepository,
    private val source: EthClient,
    private val address: String,
    private val resultState: MutableStateHolder<WalletScreens2.AccountLoadResult?>,
) {
    /**
     * Reruns WalletScreens2.loadWalletState with the same arguments held at construction, so each
     * call repeats the same load.
     */
    suspend fun refresh() {
        WalletScreens2.loadWalletState(
            wallet, walletState, api, source, address, resultState,
        )
    }
}
