/*
 * Runs NotificationCleanupJob on the IO dispatcher, passing the scope as its argument, and waits
 * for it.
 */
package app.wallet.ui3

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startUpload(appContext: Context) {
    withContext(Dispatchers.IO) { (NotificationCleanupJob(appContext, null) as suspend (Any?) -> Any?)(this) }
}
