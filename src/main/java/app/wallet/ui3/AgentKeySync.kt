/*
 * Rebuilds the agent-key view state for one owner address by joining the keys stored locally with
 * the key list read from the chain. sync first clears the error text. If the address is empty, or
 * the chain list cannot be read, it resets the derived state and returns. Otherwise it keeps only
 * eligible chain entries and builds lookup maps keyed by agent address. It then decrypts the names
 * of stored keys, fetches allowances for active keys, and picks the selected key last, so the
 * selection is always one of the active items or null.
 */
package app.wallet.ui3

import app.chain.RpcJson
import app.crypto.EthereumCodec
import app.upload2.AgentAllowance
import app.upload2.fetchAllowance
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import wallet.storage.AgentKeyStore
import io.melredex.wallet.wallet.StoredAgentKey

internal class AgentKeySync(
    private val agentFlow: UploadState,
    private val address: String,
    private val uiState: WalletState,
    private val repository: AgentKeyStore,
    private val selectedKey: MutableStateHolder<String?>,
    private val apiProvider: WalletRepository,
) {
    suspend fun sync() {
        agentFlow.errorText.value = ""
        if (address.isEmpty()) {
            uiState.pending.value = emptyList<Any>()
            uiState.items.value = emptyList<Any>()
            selectedKey.value = null
            uiState.permissions.value = emptyMap<Any, Any>()
            uiState.selection.value = emptyMap<Any, Any>()
            uiState.filters.value = emptyMap<Any, Any>()
            uiState.sortOrder.value = emptyMap<Any, Any>()
            uiState.setTokens(emptyMap<Any, Any>())
            return
        }
        // Stored keys are published as pending before the chain call, and the failure path below
        // leaves pending as is, so local keys stay visible when the chain list cannot be read.
        val stored = repository.filterByMaster(address) as List<StoredAgentKey>
        uiState.pending.value = stored
        // runCatching turns any failure of the fetch or of parsing the "keys" list into null,
        // which the next branch handles.
        val keysJson = runCatching {
            RpcJson.readObjectList("keys", apiProvider.selectedWallet().getAgentKeys(address))
        }.getOrNull()
        if (keysJson == null) {
            agentFlow.errorText.value = CommonUtils.localizeText("读不到链上 Key 列表，请重试")
            uiState.items.value = emptyList<Any>()
            selectedKey.value = null
            uiState.permissions.value = emptyMap<Any, Any>()
            uiState.selection.value = emptyMap<Any, Any>()
            uiState.filters.value = emptyMap<Any, Any>()
            uiState.sortOrder.value = emptyMap<Any, Any>()
            uiState.setTokens(emptyMap<Any, Any>())
            return
        }
        // Current time in epoch seconds, the unit expires_at is compared in.
        val now = System.currentTimeMillis() / 1000
        // Only active, unexpired keys that are allowed to write data
        val eligible = keysJson.mapNotNull { object0 ->
            val keyAddr = RpcJson.readString("agent_address", object0)
                ?.takeIf { !it.isBlank() } ?: return@mapNotNull null
            val status = RpcJson.readString("status", object0) ?: ""
            val expiresAt = RpcJson.readLong("expires_at", object0)
            val permissions = (object0["permissions"] as? JsonArray)
                ?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList()
            if (status != "active") return@mapNotNull null
            // An expires_at of 0 or less counts as never expiring. With now = 1800, expires_at
            // 1700 drops the entry, while 0 or 2000 keeps it.
            if (expiresAt > 0 && expiresAt <= now) return@mapNotNull null
            if (permissions.isEmpty()) return@mapNotNull null
            if ("write_data" !in permissions) return@mapNotNull null
            val wrapped = RpcJson.readString("wrapped_data_key", object0)
            val hasWrapped = wrapped != null && !wrapped.isBlank()
            val dataScope = (object0["data_scope"] as? JsonArray)
                ?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList()
            // Each eligible entry becomes ((agent address, permissions, hasWrapped), dataScope).
            // If an address appears twice, associate keeps the later entry.
            Triple(keyAddr, permissions, hasWrapped) to dataScope
        }
        // The keys keep the on-chain casing of the address, and each value is whether a non-blank
        // wrapped_data_key was present, not the permission list.
        val permissionsMap = eligible.associate { (triple, _) -> triple.first to triple.third }
        // Unlike permissionsMap, this map is keyed by the lowercased address.
        val scopeMap = eligible.associate { (triple, dataScope) -> triple.first.lowercase() to dataScope }
        // The match is case-insensitive because permissionsMap keys keep the chain casing while
        // stored addresses may differ.
        val active = stored.filter { key -> permissionsMap.keys.any { it.equals(key.address, ignoreCase = true) } }
        uiState.items.value = active
        uiState.permissions.value = permissionsMap
        uiState.selection.value = scopeMap
        // This map is built from every chain entry, not only eligible ones, and maps the
        // lowercased address to its ordinal narrowed from Long to Int.
        uiState.filters.value = keysJson.mapNotNull { json ->
            val addr = RpcJson.readString("agent_address", json)
                ?.takeIf { !it.isBlank() } ?: return@mapNotNull null
            addr.lowercase() to RpcJson.readLong("ordinal", json).toInt()
        }.toMap()
        // LookupContinuation is run on the IO dispatcher, and its String? result is the first
        // argument to every decryptName call below.
        val decrypted = withContext(Dispatchers.IO) { (LookupContinuation(apiProvider, address, null) as suspend (Any?) -> String?)(this) }
        // Names are decrypted for all stored keys, including inactive ones.
        uiState.sortOrder.value = stored.associate { key ->
            key.address.lowercase() to EthereumCodec.decryptName(
                decrypted,
                address,
                key.name
            )
        }
        // Allowances are fetched one key at a time, and a failed fetch is skipped, so an active
        // key can be missing from the map.
        val allowances = HashMap<String, AgentAllowance>()
        active.forEach { key ->
            runCatching { fetchAllowance(apiProvider.selectedWallet(), key.address) }
                .onSuccess { allowances[key.address.lowercase()] = it }
        }
        uiState.setTokens(allowances)
        val storedKey = repository.getActiveKey(address)
        // For a stored "0xAB" with active keys ["0xab", "0xcd"], the result is "0xAB" in its
        // stored casing. If the stored key is not active, the first active address is used, or
        // null if none is active.
        val preferredKey =
            storedKey?.takeIf { target -> active.any { it.address.equals(target, ignoreCase = true) } }
        selectedKey.value = preferredKey ?: active.firstOrNull()?.address
    }
}
