package app.parity

import app.crypto.JsonMapBuilder

/** Describes the cross-parity shards of one segment: their ids (hashes) and bytes. */
class ShardParityMetadata(
    val segmentId: Int,
    val version: Int,
    val shardIds: List<String>,
    val shards: List<ByteArray>,
) {
    fun writeTo(builder: JsonMapBuilder) {
        builder.values["segment_id"] = segmentId
        builder.values["version"] = version
        builder.values["parity_ids"] = shardIds
        builder.values["parity_sizes"] = shards.map { it.size }
        builder.values["parity_shards"] = shards
    }
}
