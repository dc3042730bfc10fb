/*
 * Loads the current wallet's agent keys and their allowances into the UI state holders. It returns
 * before touching any state when no wallet is selected. Otherwise it sets the loading flag, pushes
 * cached key records through a KeysListUpdater, then reads a crypto key and the stored keys on the
 * IO dispatcher. From those it fills the decrypted-name map, the write-enabled set, the active key
 * and one allowance per wallet entry. Any failure other than cancellation becomes a user message
 * plus a toast, and the loading flag is cleared in every case.
 */
package app.wallet.ui3

import app.crypto.EthereumCodec
import app.melredex.SealToastState
import app.upload2.fetchAllowance
import app.upload2.CollectionClient
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder
import io.melredex.wallet.wallet.StoredAgentKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import wallet.storage.AgentKeyStore

class AgentKeyLoader(private val store: WalletRepository, private val keyRepository: AgentKeyStore, private val walletEntries: List<Map<String, Any?>>, private val messageHost: SealToastState, private val loadingState: MutableStateHolder<Boolean>, private val errorState: MutableStateHolder<String>, private val keysState: MutableStateHolder<List<StoredAgentKey>>, private val keyMapState: MutableStateHolder<Map<String, app.crypto.FeeEstimate>>, private val enabledIdsState: MutableStateHolder<Set<String>>, private val infoState: MutableStateHolder<String?>, private val balancesState: MutableStateHolder<Map<String, Any>>) {

    suspend fun load() {
        // No wallet means a silent return, so the loading flag is never raised.
        val address = store.currentWallet.value?.address ?: return
        this.loadingState.value = true
        try {
            // stale-while-revalidate：先取代理密钥记录列表，再派生本地钱包密钥解密名字。
            val updater = KeysListUpdater(walletEntries, 0)
            val cached = CollectionClient.secondaryInstance.fetchUploadInfo("gateway:agent-keys:$address", AccountDataFetcher(store, address, 0)) { updater(it) }
            // The updater is the refresh callback, but it is also applied at once to the returned
            // cached value so the list shows before revalidation.
            updater.invoke(cached.value)
            this.errorState.value = ""
            val cryptoKey = withContext(Dispatchers.IO) { (LookupContinuation(store, address, null) as suspend (Any?) -> String?)(this) }
            val list = withContext(Dispatchers.IO) { (RepoLookupJob(keyRepository, address, null) as suspend (Any?) -> List<StoredAgentKey>)(this) }
            keysState.value = list
            // Keys are indexed by address, so if two records share an address the later one's
            // decrypted name wins.
            keyMapState.value = list.associateBy({ it.address }, { EthereumCodec.decryptName(cryptoKey, address, it.name) })
            // Only keys whose permissions contain "write_data" count as enabled; the LinkedHashSet
            // keeps them in list order.
            enabledIdsState.value = list.filter { "write_data" in it.permissions }.mapTo(LinkedHashSet()) { it.address }
            infoState.value = keyRepository.getActiveKey(address)
            val balMap = HashMap<String, Any>()
            for (entry in walletEntries) {
                // A JSON string primitive yields its raw content, e.g. 0xab rather than the quoted
                // "0xab" that toString would give.
                val agentAddress = entry["agent_address"].let { (it as? kotlinx.serialization.json.JsonPrimitive)?.content ?: it?.toString() }
                if (agentAddress == null || agentAddress.isBlank()) continue
                try {
                    // The key row reads the remaining and daily amounts and the status from it.
                    balMap[agentAddress] = fetchAllowance(store.chainClient(), agentAddress)
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine stops instead of being treated as
                    // a failed balance.
                    if (e is CancellationException) {
                        throw e
                    }
                    // balance fetch failure is non-fatal
                }
            }
            // Entries whose fetch failed are simply absent from the map, which is published in one
            // assignment after the loop.
            balancesState.value = balMap
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            errorState.value = UploadErrorMessages.toUserMessage(e.message)
            val str = this.errorState.value
            SealToastState.show(messageHost, CommonUtils.localizeText("加载失败：") + str, true, false, null, null, 28)
        } finally {
            // Runs after success, failure and cancellation alike, so the spinner cannot stay on.
            this.loadingState.value = false
        }
    }
}
