/*
 * Clears a non-empty status after eight seconds; an empty status returns immediately.
 */
package app.wallet.ui3

import app.wallet.operation.MutableState2
import kotlinx.coroutines.delay

suspend fun resetAfterDelay(status: MutableState2<String>) {
  if (status.value.isNotEmpty()) {
    delay(8_000)
    status.value = ""
  }
}
