/*
 * Module-internal pause that suspends the coroutine for delayMillis milliseconds instead of
 * blocking the thread.
 */
package app.market2

import kotlinx.coroutines.delay

internal suspend fun pollDelayStep(delayMillis: Long) {
    delay(delayMillis)
}
