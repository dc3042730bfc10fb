package app.util

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** A gate of [size] permits: at most [size] blocks run through it at once, the rest wait. */
class ShardUploadHandle<T>(size: Int) {
    private val permits = Semaphore(size)

    // owner is not used by a semaphore; it is kept for the callers' form.
    suspend fun <R> withPermit(owner: Any?, block: suspend () -> R): R = permits.withPermit { block() }
}
