package app.wallet.ui3

import android.content.Context
import app.chain.ChainClient
import androidx.compose.runtime.MutableState
import app.melredex.SealToastState
import app.share.ShareRecords
import app.upload2.ShareCreator
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import io.melredex.wallet.data.FileVault
import io.melredex.wallet.wallet.StoredAgentKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.SharePassword
import wallet.storage.AgentKeyStore
import wallet.storage.ShareRecord

/**
 * GeneratePasswordAction's work: the file's data key is recovered from its envelopes, wrapped
 * under a fresh access code and published by ShareCreator. The link goes out without the code,
 * which is shown apart as the SharePassword; the share is kept in the file's local records and
 * the chain's share list is read again.
 */
class SharePasswordTask(
    private val repository: WalletRepository,
    private val agentKeys: AgentKeyStore,
    private val intentId: String,
    private val context: Context,
    private val toast: SealToastState,
    private val busy: MutableState2<Any?>,
    private val status: MutableState2<Any?>,
    private val error: MutableState2<Any?>,
    private val result: MutableState2<Any?>,
    private val records: MutableList<Any?>,
    private val shares: MutableList<Any?>,
    private val sharesLoading: MutableState<*>,
    private val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            val key = ownerFileKey(repository, agentKeys, intentId)
            // No key fragment: the password is the only way in, so it is sent apart from the link.
            val link = ShareCreator({ status.value = it }, key.client, key.owner, null, key.dataKey, intentId, key.privateKey, 0L, false).create()
            result.value = SharePassword(link.shareId, link.url, link.accessCode)
            records.add(0, ShareRecord(link.shareId, "password", link.url, link.accessCode, "", System.currentTimeMillis() / 1000))
            ShareRecords.saveShareRecords(context, intentId, records.filterIsInstance<ShareRecord>())
            SealToastState.show(toast, CommonUtils.localizeText("创建分享"), false, true, "", null, 24)
            ShareRecords.refreshShares(scope, repository, intentId, shares, sharesLoading)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: CommonUtils.localizeText("网络异常")
        } finally {
            busy.value = false
            status.value = ""
        }
    }
}

/** The current wallet as a share's owner: its address, signing key, chain client and the file's data key. */
internal class OwnerFileKey(val owner: String, val privateKey: String, val client: ChainClient, val dataKey: ByteArray)

/** Both share tasks start here: a watch-only wallet can't share, and the owner's envelopes open under the master encryption key. */
internal suspend fun ownerFileKey(repository: WalletRepository, agentKeys: AgentKeyStore, intentId: String): OwnerFileKey {
    val owner = repository.currentWallet.value?.address
        ?: throw IllegalStateException(CommonUtils.localizeText("请先选择账户"))
    val privateKey = withContext(Dispatchers.IO) { repository.getWalletPrivateKey(owner) }
        ?: throw IllegalStateException(CommonUtils.localizeText("观察钱包不能管理分享"))
    val encryptionKey = withContext(Dispatchers.IO) { repository.store.getMnemonic(owner) }
    val keys = withContext(Dispatchers.IO) { agentKeys.filterByMaster(owner) }.filterIsInstance<StoredAgentKey>()
    val client = repository.chainClient()
    // The owner's envelopes are wrapped under the master encryption key, as the download reads them; each agent's under its own.
    val dataKey = FileVault.unwrapDataKey(client, intentId, owner, encryptionKey ?: privateKey, keys) { agentKeys.getSecondaryKey(it.address) }
    return OwnerFileKey(owner, privateKey, client, dataKey)
}
