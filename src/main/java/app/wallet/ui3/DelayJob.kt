/*
 * Suspends the calling coroutine, without blocking its thread, for a fixed delay.
 */
package app.wallet.ui3

import kotlinx.coroutines.delay

/** Suspends for [delayMillis]. */
internal class DelayJob(private val delayMillis: Long) {
    suspend fun run() {
        delay(delayMillis)
    }
}
