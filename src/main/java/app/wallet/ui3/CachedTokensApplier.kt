package app.wallet.ui3

import app.chain.RpcJson
import kotlinx.serialization.json.JsonObject

/** Shows a cached token response at once, before the fresh one arrives. */
class CachedTokensApplier(private val tokens: MutableList<Any?>) : suspend (JsonObject) -> Unit {
    override suspend fun invoke(cached: JsonObject) {
        val list = RpcJson.readObjectList("tokens", cached)
        tokens.clear()
        tokens.addAll(list)
    }
}
