package app.upload2

import kotlinx.serialization.json.JsonObject

/** What a lookup of a tx by its hash came to: an [InclusionReceipt] or [TxNotFound]. */
interface TxCacheRequest

/** No lookup found the tx within the attempts given. */
object TxNotFound : TxCacheRequest {
    override fun toString(): String = "NotFound"
}

/** One lookup of a tx by hash; null while the chain does not know it. */
typealias ReadChainLambda = suspend (txHash: String) -> JsonObject?
