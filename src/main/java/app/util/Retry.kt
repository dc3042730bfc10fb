package app.util

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/** Runs a network step again after a failure, waiting a little longer each time. */
object Retry {
    /** Up to [times] tries, [delayMs] times the try number apart; the last failure is rethrown. */
    suspend fun <T> retry(times: Int, delayMs: Long, block: suspend () -> T): T {
        var attempt = 0
        while (true) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (++attempt >= times) throw e
                delay(delayMs * attempt)
            }
        }
    }
}
