/*
 * Keeps dapp connection approvals and recent site visits in one private SharedPreferences file. An
 * approval is the approval time, stored as a Long under the prefix plus the origin. Both reads
 * pass it to TypedDataSigner.isExpired, so a lapsed entry stays stored but reads as disconnected.
 * Recent visits are decoded once at construction and exposed read-only as a StateFlow.
 */
package app.bridge

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.longOrNull

/**
 * Dapp connections, persisted in the pimu_dapp prefs under `connected:<origin>`, and the sites
 * visited most recently.
 *
 * A connection expires 30 days after it was approved.
 */
class ConnectedSites(context: Context) {

    @JvmField val prefs = context.applicationContext
        .getSharedPreferences("pimu_dapp", Context.MODE_PRIVATE)

    @JvmField val recentState = MutableStateFlow(decodeRecent(prefs.getString("recent", null)))
    val recentSites: StateFlow<List<DappVisit>> = recentState.asStateFlow()

    fun isConnected(origin: String): Boolean {
        if (origin.isBlank()) return false
        // A missing key reads as 0, which isExpired treats as expired, so an origin that was never
        // approved returns false.
        return !TypedDataSigner.isExpired(prefs.getLong(PREFIX + origin, 0L), System.currentTimeMillis())
    }

    fun getConnectedOrigins(): List<String> {
        return prefs.all.keys
            .filter { it.startsWith(PREFIX) }
            .map { it.removePrefix(PREFIX) }
            .filter { !TypedDataSigner.isExpired(prefs.getLong(PREFIX + it, 0L), System.currentTimeMillis()) }
            .toList()
    }

    fun setConnected(origin: String, connected: Boolean) {
        if (origin.isBlank()) return
        // The inner apply is Kotlin's scope function, and the trailing apply() writes the edit
        // asynchronously; without it the edit would be lost.
        prefs.edit().apply {
            if (connected) {
                putLong(PREFIX + origin, System.currentTimeMillis())
            } else {
                remove(PREFIX + origin)
            }
        }.apply()
    }

    companion object {
        private const val PREFIX = "connected:"

        private fun decodeRecent(raw: String?): List<DappVisit> {
            // Any throw while parsing yields an empty list instead of an exception.
            if (raw.isNullOrBlank()) return emptyList()
            return try {
                Json { ignoreUnknownKeys = true }.parseToJsonElement(raw).jsonArray
                    .mapNotNull { (it as? JsonObject)?.let { o ->
                        val url = (o["url"] as? JsonPrimitive)?.contentOrNull?.takeIf {
                            // An entry whose url is missing, is not a string or normalizes to a
                            // blank origin is dropped. A missing visitedAt becomes 0 and a missing
                            // title an empty string, and only the last 8 entries are kept.
                            UrlNormalizer.normalizeOrigin(it).isNotBlank()
                        } ?: return@let null
                        DappVisit(
                            (o["visitedAt"] as? JsonPrimitive)?.longOrNull ?: 0L,
                            url,
                            (o["title"] as? JsonPrimitive)?.contentOrNull.orEmpty(),
                        )
                    } }
                    .takeLast(8)
            } catch (_: Throwable) { emptyList() }
        }

        @JvmStatic fun encodeRecent(list: List<DappVisit>): String = buildString {
            append('[')
            list.forEachIndexed { i, v ->
                if (i > 0) append(',')
                append("""{"url":"""); append(Json.encodeToString(kotlinx.serialization.serializer<String>(), v.url))
                append(""","title":"""); append(Json.encodeToString(kotlinx.serialization.serializer<String>(), v.title))
                append(""","visitedAt":${v.visitedAt}}""")
            }
            append(']')
        }
    }
}
