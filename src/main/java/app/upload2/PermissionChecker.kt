package app.upload2

import app.chain.ChainClient
import app.chain.RpcJson
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/** Agent-key permissions: as the chain lists them for a master's key, and the checks on a permission list. */
object PermissionChecker {
    /** The permissions of [agentAddress] among [master]'s keys (`/agent-keys?master=`); empty when the key is not listed. */
    suspend fun fetchPermissions(client: ChainClient, master: String, agentAddress: String): List<String> {
        val key = RpcJson.readObjectList("keys", client.getAgentKeys(master))
            .firstOrNull { RpcJson.readString("agent_address", it).equals(agentAddress, ignoreCase = true) }
            ?: return emptyList()
        return (key["permissions"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList()
    }

    fun hasPermission(permission: String, permissions: List<String>): Boolean = permission in permissions

    fun hasSharePermission(permissions: List<String>): Boolean = hasPermission("share_data", permissions)
}
