/*
 * Fetches the user's intents for one request id through the repository's chain client. It turns
 * the RPC list into a map from intent id to creation time in milliseconds, dropping malformed
 * entries.
 */
package app.wallet.ui3

import app.chain.RpcJson
import kotlin.coroutines.cancellation.CancellationException

internal class IntentListParser(
    private val client: WalletRepository,
    private val requestId: String,
) {
    // 拉取意向列表，返回 intentId → 创建时间（毫秒）；任何失败都返回空表
    suspend fun parseIntents(): Map<String, Long> {
        // runCatching catches every exception and turns it into an empty map; cancellation is
        // rethrown.
        return runCatching {
            val raw = client.chainClient().getUserIntents(requestId)
            RpcJson.readObjectList("intents", raw).mapNotNull { element ->
                val obj = element
                // The snake_case key is tried first, then the camelCase key; an entry with neither
                // is skipped.
                val intentId = RpcJson.readString("intent_id", obj)
                    ?: RpcJson.readString("intentId", obj)
                    ?: return@mapNotNull null
                val createdSec = RpcJson.readLong("created_at_unix", obj)
                // A non-positive value drops the entry; otherwise 1_500 seconds become 1_500_000
                // ms. With duplicate ids, toMap keeps the later entry.
                if (createdSec <= 0L) return@mapNotNull null
                intentId to createdSec * 1000L
            }.toMap()
        }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull() ?: emptyMap()
    }
}
