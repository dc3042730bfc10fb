// Stands in for the app's update server: the update manifest (versionCode, versionName, apk, sha256, sizeBytes) and the apk it names.
package hosts

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class UpdateHost : Host("update") {
    private class Release(val code: Long, val name: String, val apk: ByteArray, val notes: String)
    @Volatile private var release: Release? = null

    /** Publishes a release; the manifest is computed from the apk bytes given here. */
    fun publish(versionCode: Long, versionName: String, apk: ByteArray, notes: String = "") {
        release = Release(versionCode, versionName, apk, notes)
    }

    override fun handle(call: Call): Reply {
        val r = release ?: notFound("release")
        val last = call.segments.lastOrNull() ?: notFound("path")
        return when {
            last.endsWith(".apk") && last == "app-${r.code}.apk" -> Reply(200, r.apk, "application/vnd.android.package-archive")
            last.endsWith(".json") -> reply(buildJsonObject {
                put("versionCode", r.code); put("versionName", r.name); put("apk", "app-${r.code}.apk")
                put("sha256", Codec.hex(Codec.sha256(r.apk))); put("sizeBytes", r.apk.size); put("notes", r.notes); put("notesEn", r.notes)
            })
            else -> notFound("path")
        }
    }
}
