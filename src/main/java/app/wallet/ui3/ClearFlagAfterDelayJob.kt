/*
 * Clears a set busy flag after a 5.2 second delay.
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun clearFlagAfterDelayJob(
    busy: MutableState<Boolean>
) {
    if (busy.value) {
        delay(5_200)
        busy.value = false
    }
}
