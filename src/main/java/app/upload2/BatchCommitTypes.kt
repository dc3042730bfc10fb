package app.upload2

import app.crypto.Authorization
import app.crypto.OrderedEntries

/** A shard the miner has stored and that still waits for its batch commit. */
typealias PendingReceipt = PendingCommit

/** One receipt of a MsgBatchCommit: the miner, the shard and segment it holds, and the shard's hash. */
class ReceiptEntry(@JvmField val minerId: Long, @JvmField val shardIndex: Int, @JvmField val segmentIndex: Int, @JvmField val shardHash: String)

/** One miner's signature over its receipts of a batch. */
class AgentItem(val minerId: Long, val signature: String)

/**
 * One row of a /sign-batch request: the shard and its Upload authorization, signed by the owner
 * or agent key. A map, so EthereumCodec writes it as a JSON object.
 */
class BatchEntry(shardIndex: Int, segmentIndex: Int, shardHash: String, shardSize: Long, upload: Authorization) :
    LinkedHashMap<String, Any?>() {
    init {
        put("shard_index", shardIndex)
        put("segment_index", segmentIndex)
        put("shard_hash", shardHash)
        put("shard_size", shardSize)
        put("upload_signature", upload.signature)
        put("upload_nonce", upload.nonce)
        put("upload_expiry", upload.expiry)
    }
}

/** Writes a field of an EthereumCodec object, keeping the order of the writes. */
@Suppress("UNCHECKED_CAST")
fun OrderedEntries.put(key: String, value: Any?) {
    (entries as MutableMap<Any?, Any?>)[key] = value
}

/** An EthereumCodec object built by [write], for EthereumCodec.toJson. */
fun buildObject(write: OrderedEntries.() -> Unit): java.util.LinkedHashMap<*, *> =
    java.util.LinkedHashMap(OrderedEntries().apply(write).entries)
