package app.wallet.ui3

import app.chain.NodeSettings

suspend fun BackgroundServiceLauncher(
    connectRequest: WalletViewModel
)
{
    // Collects forever; the shared flow never completes
    NodeSettings.defaultClient.collect {
        // Emissions are handled one at a time, so a slow start action delays the next one.
        ServiceStartAction.invoke(connectRequest)
    }
}
