/*
 * Starts five loads at once in the caller's scope, then awaits them and stores each result, cast
 * to JsonObject?, in its own Ref. Every loader gets the same repository and the same mutable
 * accounts map.
 */
package app.wallet.ui3

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.serialization.json.JsonObject

internal suspend fun CoroutineScope.parallelFetch(
    consensusRef: Ref.ObjectRef<JsonObject?>,
    feeRef: Ref.ObjectRef<JsonObject?>,
    upgradeRef: Ref.ObjectRef<JsonObject?>,
    peerListRef: Ref.ObjectRef<JsonObject?>,
    mempoolRef: Ref.ObjectRef<JsonObject?>,
    wallets: WalletRepository,
    accounts: MutableMap<String, Any>
) {
    val consensusJob = async { ConsensusFetch(wallets, accounts).invoke() }
    val feeJob = async { FeeFetch(wallets, accounts).invoke() }
    val upgradeJob = async { UpgradeWalletJob(wallets, accounts).invoke() }
    val peerListJob = async { PeerListLoader(wallets, accounts).load() }
    val ops = async { StatusLoader.fetchStatusInto(accounts, "mempool") { NodeEndpointFetcher(wallets, 2) as Any } }
    // Results are awaited in a fixed order. The async jobs are children of this scope, so an
    // exception in one job cancels the others. A result that is not a JsonObject or null throws
    // ClassCastException here.
    consensusRef.element = consensusJob.await() as JsonObject?
    feeRef.element = feeJob.await() as JsonObject?
    upgradeRef.element = upgradeJob.await() as JsonObject?
    peerListRef.element = peerListJob.await() as JsonObject?
    mempoolRef.element = ops.await() as JsonObject?
}
