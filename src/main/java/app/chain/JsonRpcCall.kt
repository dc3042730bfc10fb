package app.chain

import app.util2.CommonUtils.Companion.retryIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/**
 * JSON-RPC 2.0 call of [method] with [params] through [client].
 *
 * With [retry], the call is attempted up to 3 times with a 250 ms delay;
 * otherwise it runs once on [Dispatchers.IO].
 */
class JsonRpcCall(
    private val method: String,
    private val params: JsonArray,
    private val retry: Boolean,
    private val client: EthClient,
) {
    suspend operator fun invoke(): JsonElement? {
        // params renders as a JSON array. method is inserted unescaped, so it must contain no
        // quote or backslash. id is always 1.
        val body = "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"$method\",\"params\":$params}"
        return if (retry) {
            retryIo(3, 250L) { rpcCall(client, body, method) }
        } else {
            // Even without retry, the call moves off the caller's dispatcher.
            withContext(Dispatchers.IO) { rpcCall(client, body, method) }
        }
    }
}
