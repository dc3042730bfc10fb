package app.chain

import app.util2.CommonUtils.Companion.retryIo as exponentialBackoff
import kotlinx.serialization.json.JsonObject

/** 带重试地拉取 [name] 对应的数据，最多尝试 3 次。 */
internal suspend fun delayedLookup(client: GatewayClient, name: String): JsonObject? =
    exponentialBackoff(3, 250L) { fetchJson(client, name) }
