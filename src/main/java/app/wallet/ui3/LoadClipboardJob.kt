/*
 * Runs CollectionCountTask with the given context on the IO dispatcher and publishes its result as
 * the produced state value.
 */
package app.wallet.ui3

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadClipboardJob(
    clipboardText: ProduceStateScope<Any?>,
    authStore: Context
) {
    val text = withContext(Dispatchers.IO) { (CollectionCountTask(authStore, null) as suspend (Any?) -> Any?)(this) }
    clipboardText.value = text
}
