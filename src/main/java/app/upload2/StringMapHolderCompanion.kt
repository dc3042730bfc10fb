package app.upload2

import kotlinx.serialization.json.JsonObject
import storage.ShardManifest

/** StringMapHolder's companion: builds the shard map from the node's shard listing. */
class StringMapHolderCompanion {
    fun parseShardMap(json: JsonObject): StringMapHolder = ShardManifest.fromJson(json).holder
}
