/*
 * For a non-empty address, adds one to the shared counter every 30 seconds until the calling
 * coroutine is cancelled.
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class BalancePoller(
    private val address: String,
    private val balance: MutableState<Int>,
) {
    suspend fun poll() {
        if (address.isEmpty()) return
        delay(30_000L)
        // 每 30 秒把计数加一。
        while (true) {
            balance.value = balance.value + 1
            delay(30_000L)
        }
    }
}
