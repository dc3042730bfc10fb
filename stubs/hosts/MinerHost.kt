// Stands in for a storage miner: chunked shard upload (POST /upload?offset=&final=), resume, shard and file download.
package hosts

import java.io.ByteArrayOutputStream
import java.util.Base64
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class MinerHost(val minerId: Int) : Host("miner$minerId") {
    private val partial = HashMap<String, ByteArrayOutputStream>()
    /** Finished shards by their sha256 hex, with the upload key they came under. */
    val shards = LinkedHashMap<String, ByteArray>()
    private val shardKeys = HashMap<String, String>()

    override fun handle(call: Call): Reply = synchronized(this) {
        val s = call.segments
        when {
            // POST {endpoint}/upload, or {endpoint}/shards/{intent}/{segment}/{shard}/{hash}/upload (the app's shard URL).
            s.lastOrNull() == "upload" && call.method == "POST" -> upload(call, s.dropLast(1))
            // The app's resume (ChainClient.resume -> requestLong) reads a bare number or "offset".
            s.takeLast(2) == listOf("upload", "resume") -> received(call.query["intent"].orEmpty() + "|" + call.query["hash"].orEmpty().removePrefix("0x").lowercase()).let { n ->
                reply(buildJsonObject { put("received", n); put("offset", n) })
            }
            s == listOf("healthz") || s == listOf("health") || s == listOf("status") ->
                reply(buildJsonObject { put("ok", true); put("miner_id", minerId); put("stored_shards", shards.size) })
            s.size == 2 && (s[0] == "shards" || s[0] == "download") -> {
                val key = s[1].removeSuffix(".bin").removePrefix("0x").lowercase()
                val bytes = shards[key] ?: shards.entries.firstOrNull { shardKeys[it.key]?.startsWith(key) == true }?.value ?: notFound("shard")
                Reply(200, bytes, "application/octet-stream")
            }
            else -> notFound("path")
        }
    }

    /** Bytes held for the shard "intent|hash", whatever segment and shard index its chunks carried. */
    private fun received(key: String) = partial.entries.firstOrNull { it.key.startsWith("$key|") }?.value?.size()?.toLong() ?: 0L

    private fun upload(call: Call, path: List<String>): Reply {
        val id = path.takeIf { it.size == 5 && it[0] == "shards" }
        val offset = call.query["offset"]?.toLongOrNull() ?: 0L
        val final = call.query["final"] == "1" || call.query["final"] == "true" || call.query["offset"] == null
        // The chunk comes as JSON carrying base64 data and the shard's coordinates, or as the raw bytes.
        val json: JsonObject? = runCatching { call.json() }.getOrNull()?.takeIf { it.isNotEmpty() }
        val data = json?.let { j -> (j.str("data") ?: j.str("chunk") ?: j.str("shard"))?.let { Base64.getDecoder().decode(it) } } ?: call.body
        val intent = id?.get(1) ?: json?.str("intent_id") ?: call.header("X-Intent-Id") ?: ""
        val seg = id?.get(2) ?: json?.str("segment_index") ?: call.header("X-Segment-Index") ?: "0"
        val shard = id?.get(3) ?: json?.str("shard_index") ?: call.header("X-Shard-Index") ?: "0"
        val hash = (id?.get(4) ?: json?.str("shard_hash") ?: call.header("X-Shard-Hash") ?: "").removePrefix("0x").lowercase()
        val key = "$intent|$hash|$seg|$shard"
        val buf = partial.getOrPut(key) { ByteArrayOutputStream() }
        if (offset != buf.size().toLong()) {
            return reply(buildJsonObject { put("received", buf.size()) }, 409)
        }
        buf.write(data)
        if (!final) return reply(buildJsonObject { put("received", buf.size()) }, 202)
        val bytes = buf.toByteArray()
        val sha = Codec.hex(Codec.sha256(bytes))
        if (hash.isNotEmpty() && !hash.removePrefix("0x").equals(sha, true) && !hash.removePrefix("0x").equals(Codec.hex(Codec.keccak(bytes)), true)) {
            partial.remove(key)
            return reply(buildJsonObject { put("code", "hash_mismatch"); put("error", "shard hash does not match the bytes"); put("received", 0) }, 409)
        }
        shards[sha] = bytes; shardKeys[sha] = key
        partial.remove(key)
        return reply(buildJsonObject {
            put("miner_id", minerId); put("intent_id", intent); put("segment_index", seg.toLongOrNull() ?: 0); put("shard_index", shard.toLongOrNull() ?: 0)
            put("shard_hash", "0x$sha"); put("size", bytes.size); put("received", bytes.size)
        }, 201)
    }
}
