package app.upload2

import app.chain.ChainClient
import io.melredex.wallet.data.UploadManager
import io.melredex.wallet.worker.UploadDrainWorker

/**
 * Worker requests: 0 fetches "/fee-market", 1 fetches "/status",
 * otherwise loads the pending deals with the worker's application context.
 */
suspend fun runWorkerRequest(kind: Int, target: Any?): Any? = when (kind) {
    // The target must match the kind, or the cast throws ClassCastException. Every other kind,
    // negatives included, loads pending deals.
    0 -> (target as ChainClient).getJson("/fee-market")
    1 -> (target as ChainClient).getJson("/status")
    else -> UploadManager.resumePendingDrafts((target as UploadDrainWorker).applicationContext)
}
