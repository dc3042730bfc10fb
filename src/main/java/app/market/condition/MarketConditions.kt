/*
 * Checks whether a market UI node's visibility condition is supported and whether it holds.
 * isSupported looks only at structure: known op, a path for leaf ops, child counts and nesting
 * depth. matches evaluates against a JSON or map root. Both recurse with depth + 1, and an unknown
 * op or too deep a nesting gives false.
 */
package app.market.condition

import io.melredex.wallet.market.config.MarketUiCondition
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Evaluates a market UI node's visibility condition against the screen's data: exists/eq/neq read a
 * dotted path, and/or/not combine children. The limits are those MarketUiConfigValidator enforces.
 */
object MarketConditions {
    /**
     * MarketUiCheck starts at depth 1, so four nested levels pass and a fifth fails.
     */
    private const val MAX_DEPTH = 4

    /** The condition ops the evaluator knows. */
    @JvmField
    val KEYS: Set<String> = setOf("exists", "eq", "neq", "and", "or", "not")

    @JvmStatic
    fun isSupported(condition: MarketUiCondition, depth: Int): Boolean {
        if (depth > MAX_DEPTH) return false
        val children = condition.children as List<*>
        // More than eight children is unsupported, even for leaf ops that ignore children.
        if (children.size > 8) return false
        return when (condition.op) {
            "exists", "eq", "neq" -> !condition.path.isNullOrBlank()
            "and", "or" -> children.isNotEmpty() && children.all { isSupported(it as MarketUiCondition, depth + 1) }
            "not" -> children.size == 1 && isSupported(children[0] as MarketUiCondition, depth + 1)
            else -> false
        }
    }

    @JvmStatic
    fun matches(condition: MarketUiCondition, root: Any?, depth: Int): Boolean {
        if (depth > MAX_DEPTH) return false
        val children = (condition.children as List<*>).map { it as MarketUiCondition }
        return when (condition.op) {
            "exists" -> resolve(root, condition.path).let { it != null && it != JsonNull }
            "eq" -> sameValue(resolve(root, condition.path), condition.value)
            "neq" -> !sameValue(resolve(root, condition.path), condition.value)
            "and" -> children.all { matches(it, root, depth + 1) }
            "or" -> children.any { matches(it, root, depth + 1) }
            "not" -> children.size == 1 && !matches(children[0], root, depth + 1)
            else -> false
        }
    }

    /** Walks "a.b.c" through JSON objects and maps; null when any step is missing. */
    private fun resolve(root: Any?, path: String?): Any? {
        if (path.isNullOrBlank()) return null
        var current: Any? = root
        // Example: "data.count" on {data:{count:3}} yields the primitive 3. A missing key makes
        // current null, and the next step returns null through the else branch.
        for (key in path.trim().split('.')) {
            current = when (current) {
                is JsonObject -> current[key]
                is Map<*, *> -> current[key]
                else -> return null
            }
        }
        return current
    }

    private fun sameValue(actual: Any?, expected: JsonElement?): Boolean {
        // A null or JSON-null expectation matches only a missing or JSON-null value.
        if (expected == null || expected == JsonNull) return actual == null || actual == JsonNull
        val expectedText = (expected as? JsonPrimitive)?.content ?: expected.toString()
        // Primitives compare by content text, so the string "3" equals the number 3. Other JSON
        // elements need structural equality, and non-JSON values compare by toString.
        return when (actual) {
            null, JsonNull -> false
            is JsonPrimitive -> actual.content == expectedText
            is JsonElement -> actual == expected
            else -> actual.toString() == expectedText
        }
    }
}
