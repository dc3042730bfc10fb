/*
 * Requests one light-node path chosen by paramInt: 0 consensus, 1 fee-market, 2 mempool, 3 peers.
 * Any other value, negatives included, requests /upgrade.
 */
package app.wallet.ui3

suspend fun NodeEndpointFetcher(
    walletRepository: WalletRepository,
    paramInt: Int
): Any?
{
    val lightNode = walletRepository.lightNode()
    if (paramInt == 0) {
        return lightNode.request("/consensus")
    }
    if (paramInt == 1) {
        return lightNode.request("/fee-market")
    }
    if (paramInt == 2) {
        return lightNode.request("/mempool")
    }
    if (paramInt == 3) {
        return lightNode.request("/peers")
    }
    return lightNode.request("/upgrade")
}
