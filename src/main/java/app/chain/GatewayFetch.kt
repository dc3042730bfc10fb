package app.chain

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/** GET [path] on [client]'s base URL as a JSON object, through FetchJsonJob's blocking step. */
internal fun fetchJson(client: GatewayClient, path: String): JsonObject =
    FetchJsonJob(client, path, null, 0).o(Unit) as JsonObject

/** The block TxHistoryLoader runs on the IO dispatcher: one GET of [path] on a custom gateway. */
class GatewayTxRequest(
    private val gateway: GatewayClient,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> JsonObject {
    override suspend fun invoke(scope: CoroutineScope): JsonObject = fetchJson(gateway, path)
}
