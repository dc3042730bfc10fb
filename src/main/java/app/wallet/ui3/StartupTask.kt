/*
 * Runs ClearNotificationsAction with the context on the IO dispatcher and suspends until it
 * finishes.
 */
package app.wallet.ui3

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StartupTask(context: Context) {
    withContext(Dispatchers.IO) {
        (ClearNotificationsAction(context, null) as suspend (Any?) -> Unit)(this)
    }
}
