package app.wallet.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chain.EnsResolver
import app.chain.EthClient
import app.chain.NodeSettings
import app.melredex.SealToastState
import app.share.ShareRecords
import app.upload2.ShareCreator
import app.util2.CommonUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallet.storage.AgentKeyStore
import wallet.storage.ShareRecord

private val recipientHex = Regex("^0x[0-9a-fA-F]{40}$")

/**
 * WalletActionHandler kind 2, the share-to-address button: the recipient (an address or a name,
 * resolved on chain) gets the file's data key wrapped for it by ShareCreator, so the link opens
 * in that wallet without a code. The link goes to result, the share into the file's records, and
 * the chain's share list is read again. SharePasswordTask is the code-protected twin.
 */
class WalletSyncTask2(
    private val repository: WalletRepository,
    @Suppress("UNUSED_PARAMETER") inputHolder: InputHolder,
    private val intentId: String,
    private val context: Context,
    private val toast: SealToastState,
    private val agentKeys: AgentKeyStore,
    private val recipientInput: MutableState<Any?>,
    private val notice: MutableState<Any?>,
    private val result: MutableState<Any?>,
    private val records: MutableList<Any?>,
    private val scope: CoroutineScope,
    private val shares: MutableList<Any?>,
    private val sharesLoading: MutableState<*>,
    private val error: MutableState<Any?>,
    private val busy: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    // Java builds it as the suspend lambda it stands for, with a trailing (unused) continuation.
    constructor(
        repository: WalletRepository, inputHolder: InputHolder, intentId: String, context: Context,
        toast: SealToastState, agentKeys: AgentKeyStore, recipientInput: MutableState<Any?>,
        notice: MutableState<Any?>, result: MutableState<Any?>, records: MutableList<Any?>,
        scope: CoroutineScope, shares: MutableList<Any?>, sharesLoading: MutableState<*>,
        error: MutableState<Any?>, busy: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(repository, inputHolder, intentId, context, toast, agentKeys, recipientInput, notice, result, records, scope, shares, sharesLoading, error, busy)

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            val input = (recipientInput.value as String).trim()
            val recipient = if (recipientHex.matches(input)) input.lowercase()
            else withContext(Dispatchers.IO) { EnsResolver.resolveAddress(EthClient(NodeSettings.defaultEvmUrl()), input) }
                ?: throw IllegalStateException(CommonUtils.localizeText("没有找到这个名字对应的地址"))
            val key = ownerFileKey(repository, agentKeys, intentId)
            val link = ShareCreator({ notice.value = it }, key.client, key.owner, recipient, key.dataKey, intentId, key.privateKey, 0L, false).create()
            result.value = link
            records.add(0, ShareRecord(link.shareId, "address", link.url, "", recipient, System.currentTimeMillis() / 1000))
            ShareRecords.saveShareRecords(context, intentId, records.filterIsInstance<ShareRecord>())
            recipientInput.value = ""
            SealToastState.show(toast, CommonUtils.localizeText("创建分享"), false, true, "", null, 24)
            ShareRecords.refreshShares(scope, repository, intentId, shares, sharesLoading)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: CommonUtils.localizeText("网络异常")
        } finally {
            busy.value = false
            notice.value = ""
        }
    }
}
