package app.crypto

/** Collects JSON fields in insertion order; writers put into [values]. */
class JsonMapBuilder {
    val values: LinkedHashMap<String, Any?> = LinkedHashMap()
}
