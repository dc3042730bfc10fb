package app.wallet.ui3

import app.chain.ClientRegistry
import app.chain.NodeSettings

/** What BackgroundServiceLauncher runs on each node-URL change: the view model's chain client follows the node. */
object ServiceStartAction {
    fun invoke(viewModel: WalletViewModel) {
        viewModel.chainFlow.value = ClientRegistry.clientFor(NodeSettings.defaultNode.value as String)
    }
}
