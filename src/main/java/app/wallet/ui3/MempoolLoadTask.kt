/*
 * Fetches /mempool through the repository client and lets StatusLoader store it under the mempool
 * key.
 */
package app.wallet.ui3

private class MempoolLoadTask(
    private val repository: WalletRepository,
    private val resultMap: Map<String, Any?>,
) {
    suspend operator fun invoke(): Any? =
        StatusLoader.fetchStatusInto(resultMap as MutableMap<String, Any>, "mempool") { repository.client().request("/mempool") }
}
