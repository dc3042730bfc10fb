/*
 * Writes the current Unix time in seconds to a Compose long state every 30 seconds until
 * cancelled; the first write waits one full delay.
 */
package app.wallet.ui

import androidx.compose.runtime.MutableLongState as TimestampSink
import kotlinx.coroutines.delay

class TimestampPoller(
    private val timestampSink: TimestampSink,
) {
    suspend fun poll() {
        while (true) {
            delay(30_000)
            val current = System.currentTimeMillis()
            timestampSink.longValue = current / 1000
        }
    }
}
