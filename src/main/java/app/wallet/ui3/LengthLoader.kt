/*
 * Stores a count for text in state, computed by UploadCountCoroutine on the Default dispatcher.
 * Empty text gets 0 directly, without starting that work.
 */
package app.wallet.ui3

import android.content.Context
import app.wallet.operation.MutableStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LengthLoader(
    private val text: String,
    private val context: Context,
    private val state: MutableStateHolder<Int>
) {
    suspend operator fun invoke() {
        state.value = if (text.isEmpty()) {
            0
        } else {
            withContext(Dispatchers.Default) {
                (UploadCountCoroutine(context, text, null) as suspend (Any?) -> Int)(this)
            }
        }
    }
}
