/*
 * Loads into params under the key "peers" through StatusLoader, which is given a
 * NodeEndpointFetcher built from the client and 3.
 */
package app.wallet.ui3

class PeerListLoader(
    private val client: WalletRepository,
    private val params: MutableMap<String, Any>,
) {
    suspend fun load() = StatusLoader.fetchStatusInto(params, "peers") { NodeEndpointFetcher(client, 3) as Any }
}
