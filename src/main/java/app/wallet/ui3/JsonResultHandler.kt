/*
 * Runs decodeJsonPayload off the main thread on the Default dispatcher, then passes the decoded
 * result to the callback.
 */
package app.wallet.ui3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

internal suspend fun handleJsonResult(
    onResultReady: (Any?) -> Unit,
    action: String?,
    payload: JsonObject?,
) {
    val result = withContext(Dispatchers.Default) {
        decodeJsonPayload(action, payload)
    }
    onResultReady(result)
}
