package app.chain

import kotlinx.serialization.json.JsonElement

/**
 * Posts one JSON-RPC [body] to [client]'s url through RpcCall's blocking step and returns the
 * `result` member (null when the reply has none). [what] labels the call in error messages.
 */
internal fun rpcCall(client: EthClient, body: String, what: String): JsonElement? =
    RpcCall(client, body, what, null).o(Unit) as JsonElement?
