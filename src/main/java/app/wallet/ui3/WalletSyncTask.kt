/*
 * XsSyncJob passes all of its arguments unchanged to WalletScreens2.loadWalletState. All status
 * and XsDropIntent updates therefore come from that function.
 */
package app.wallet.ui3

import app.chain.EthClient
import app.state.MutableStateHolder
import app.wallet.ui3.WalletScreens2
import io.melredex.wallet.wallet.StoredWallet

internal suspend fun XsSyncJob(
    wallet: StoredWallet,
    status: MutableStateHolder<String?>,
    viewModel: WalletViewModel,
    ethClient: EthClient,
    text: String,
    XsDropIntent: MutableStateHolder<String?>,
) {
    WalletScreens2.loadWalletState(
        wallet,
        status,
        viewModel,
        ethClient,
        text,
        XsDropIntent
    )
}
