/*
 * Refreshes both wallet lists. It turns the loading flag on, loads pending items and then archived
 * items on the IO dispatcher one after the other, and publishes each list as soon as it arrives.
 * The flag then stays on for a minimum time before it is cleared.
 */
package app.wallet.ui3

import android.content.Context
import app.wallet.operation.MutableStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun RefreshWalletListsCoroutine(loading: MutableStateHolder<Boolean>, pendingItems: MutableStateHolder<List<Any>>, archivedItems: MutableStateHolder<List<Any>>, context: Context, address: String) {
    loading.value = true
    val startedAt = System.currentTimeMillis()
    try {
        val pending = withContext(Dispatchers.IO) { (LoadWalletSuspend(context, address, null) as suspend (Any?) -> List<Any>)(this) }
        pendingItems.value = pending
        val archive = withContext(Dispatchers.IO) { (LocalDataLoader(context, address, null) as suspend (Any?) -> List<Any>)(this) }
        archivedItems.value = archive
    } finally {
        // Keep the loading indicator visible for at least 420 ms
        val elapsed = System.currentTimeMillis() - startedAt
        try {
            // Example: a 150 ms load waits 270 ms more, while a 600 ms load gives a negative value
            // that is coerced to zero.
            delay((420 - elapsed).coerceAtLeast(0L))
        } finally {
            // The inner finally clears the flag even if the delay throws on cancellation.
            loading.value = false
        }
    }
}
