package app.chain

import app.util2.exponentialBackoff
import kotlinx.serialization.json.JsonObject

/** 带重试地拉取 [name] 对应的数据，最多尝试 3 次。 */
internal suspend fun delayedLookup(client: GatewayClient, name: String): JsonObject? =
    exponentialBackoff(attempts = 3, initialDelayMillis = 250) { fetchJson(client, name) }
