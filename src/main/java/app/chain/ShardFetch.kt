package app.chain

import app.util2.CommonUtils.Companion.retryIo as retryWithBackoff
import java.net.URLEncoder

/** Downloads a shard for an in-progress upload intent, with retries. */
suspend fun ChainClient.downloadShard(nodeHost: String, shardId: String, resourceId: String): ByteArray {
    // Trimming avoids a double slash. shardId is inserted unencoded; only resourceId is encoded.
    val base = nodeHost.trimEnd('/')
    val encoded = URLEncoder.encode(resourceId, "UTF-8")
    val url = "$base/shards/$shardId.bin?intent=$encoded"
    return retryWithBackoff(3, 250L) {
        getBytes(url)
    }
}
