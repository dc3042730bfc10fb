/*
 * Collects the shared ProgressStore.progress flow into an IndexedCollector that is given the
 * running flag and the drain worker.
 */
package app.upload3

import app.collect.IndexedCollector
import app.upload2.ProgressStore
import io.melredex.wallet.worker.UploadDrainWorker
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class DrainUploadLambda(
    private val running: AtomicBoolean,
    private val worker: UploadDrainWorker,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(context: CoroutineScope) {
        // Suspends for as long as the collection continues.
        ProgressStore.progress.collect(IndexedCollector(9, running, worker))
    }
}
