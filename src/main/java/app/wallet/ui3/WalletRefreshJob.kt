/*
 * Holds the wallet, state holders, repository, client and address so the wallet state load can
 * later be started by a parameterless refresh call, which forwards them all to
 * WalletScreens2.loadWalletState.
 */
package app.wallet.ui3

import app.chain.EthClient
import app.wallet.operation.MutableStateHolder
import app.upload2.Quote
import io.melredex.wallet.wallet.StoredWallet

class WalletRefreshJob(
    private val wallet: StoredWallet,
    private val walletState: MutableStateHolder<String>,
    private val api: WalletRepository,
    private val source: EthClient,
    private val address: String,
    private val resultState: MutableStateHolder<Quote?>,
) {
    suspend fun refresh() {
        WalletScreens2.loadWalletState(
            wallet, walletState, api, source, address, resultState,
        )
    }
}
