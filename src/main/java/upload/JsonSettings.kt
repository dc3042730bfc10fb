package upload

import kotlinx.serialization.json.JsonBuilder

/** Json settings of the draft store: stored lists written by older versions may lack or add keys. */
class DraftJsonSettings(private val id: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
    }
}

/** Json settings of the session store, the same lenient reading as the drafts'. */
class SessionJsonSettings(private val id: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
    }
}
