/*
 * Suspends the calling coroutine for delayMillis milliseconds without blocking its thread.
 */
package app.market2

import kotlinx.coroutines.delay

suspend fun delayStep(delayMillis: Long) {
    delay(delayMillis)
}
