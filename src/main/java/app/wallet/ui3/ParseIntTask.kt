/*
 * Stores 0 for empty text; otherwise stores the number PendingUploadCounter returns when it runs
 * on the IO dispatcher with the context and text.
 */
package app.wallet.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ParseIntTask(lengthState: MutableState<Int>, text: String, context: Context) {
    val result = if (text.length == 0) 0 else {
        val helper = PendingUploadCounter(context, text, null) as suspend (Any?) -> Any?
        (withContext(Dispatchers.IO) { helper(this) } as Number).toInt()
    }
    lengthState.value = result
}
