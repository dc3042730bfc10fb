package app.wallet.ui3

import app.wallet.operation.MutableState2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

internal suspend fun loadSessionList(json: JsonObject, sessionId: String, listState: MutableState2<Any?>) {
    // Parsing runs on Default, and the state is set back on the caller's context.
    val msgs = withContext(Dispatchers.Default) { loadJsonList(json, sessionId) }
    listState.value = msgs
}
