/*
 * Loads the current wallet's collections for the agent named in the request parameters and
 * publishes the state through several holders. The scope set and the empty flag are set before the
 * network call. The result list, any error message and the busy flag are set after it.
 */
package app.wallet.ui3

import app.upload2.CollectionClient
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadScopeList(
    walletRepo: WalletRepository,
    requestParams: MutableStateHolder<Any?>,
    busyFlag: MutableStateHolder<Any?>,
    messageFlow: MutableStateHolder<Any?>,
    scopesFlow: MutableStateHolder<Any?>,
    emptyFlag: MutableStateHolder<Any?>,
    resultFlow: MutableStateHolder<Any?>
) {
    // A missing parameter map, wallet, address or blank agent_address returns here, before
    // busyFlag is touched.
    val params = requestParams.value as Map<*, *>? ?: return
    val wallet = walletRepo.currentWallet.value ?: return
    val address = wallet.address ?: return
    val agentAddress = params["agent_address"]?.toString()
    if (agentAddress.isNullOrBlank()) return
    busyFlag.value = true
    messageFlow.value = ""
    // A non-list value gives no scopes. For example, ["a", null, " ", "a"] becomes {"a"}.
    val scopes = params["data_scope"]
        ?.let { raw ->
            when (raw) {
                is List<*> -> raw.mapNotNull { it?.toString() }
                else -> emptyList()
            }
        }
        ?.filter { it.isNotBlank() }
        .orEmpty()
        .toSet()
    scopesFlow.value = scopes
    AgentKeyUi.setSheetVisible(emptyFlag, scopes.isEmpty())
    try {
        // The collection request runs on the IO dispatcher. On failure the list is reset to empty
        // rather than left stale.
        resultFlow.value = withContext(Dispatchers.IO) { CollectionClient.pickCollections(walletRepo.chainClient().getUserCollections(address)) }
    } catch (e: Exception) {
        resultFlow.value = emptyList<Any?>()
        // Falls back to a localized text when the exception has no message.
        messageFlow.value = e.message ?: CommonUtils.localizeText("\u8bfb\u53d6\u96c6\u5408\u5931\u8d25")
    } finally {
        // Runs on success and on failure, so busy is always cleared once it has been set.
        busyFlag.value = false
    }
}
