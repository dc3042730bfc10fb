package app.wallet.ui3

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.parallelFetch(
    consensusRef: Ref.ObjectRef<Any?>,
    feeRef: Ref.ObjectRef<Any?>,
    upgradeRef: Ref.ObjectRef<Any?>,
    peerListRef: Ref.ObjectRef<Any?>,
    mempoolRef: Ref.ObjectRef<Any?>,
    wallets: WalletRepository,
    accounts: Map<*, *>
) {
    // All five loads start before the first await, so they run concurrently.
    val consensusJob = async { ConsensusFetch(wallets, accounts).invoke() }
    val feeJob = async { FeeFetch(wallets, accounts).invoke() }
    val upgradeJob = async { UpgradeWalletJob(wallets, accounts).invoke() }
    val peerListJob = async { PeerListLoader(wallets, accounts).invoke() }
    val ops = async { MempoolLoadTask(wallets, accounts).invoke() }
    // Refs are filled in await order. If a job throws, its await rethrows, and the refs after it
    // stay unassigned.
    consensusRef.element = consensusJob.await()
    feeRef.element = feeJob.await()
    upgradeRef.element = upgradeJob.await()
    peerListRef.element = peerListJob.await()
    mempoolRef.element = ops.await()
}
