package app.wallet.ui3

import app.chain.RpcJson
import kotlinx.serialization.json.JsonObject

/**
 * Refills the agent-key list [keys] (the screen's state list): from a key-list response (its
 * "keys"), or with a list handed over as it is. [mode] tells the screens' uses apart; both fill
 * the list the same way.
 */
class KeysListUpdater(private val keys: List<*>, @Suppress("unused") private val mode: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val list = when (value) {
            is JsonObject -> RpcJson.readObjectList("keys", value)
            is List<*> -> value
            else -> return
        }
        val target = keys as MutableList<Any?>
        target.clear()
        target.addAll(list)
    }
}
