package app.wallet.model

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The data a market UI node's visibleIf condition reads: a JSON object whose dotted paths
 * MarketConditions resolves. It is a map, so the conditions walk it like any JSON object.
 */
class RootValue(val json: JsonObject) : Map<String, JsonElement> by json {
    override fun equals(other: Any?) = other is RootValue && other.json == json
    override fun hashCode() = json.hashCode()
    override fun toString() = json.toString()
}
