package app.wallet.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.bridge.AgentKeyMapper
import app.upload2.CollectionClient
import app.upload2.StorageClient
import app.upload2.download
import app.util2.CommonUtils
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallet.storage.AgentKeyStore

/**
 * Click flows of a collection card's menu, chosen by [kind]. Kind 7 ("全部下载") closes the menu
 * and downloads every file recorded in the collection with the selected wallet's keys; the files
 * land in [UploadViewModel.lastResult], from where the collection screen hands them to the save
 * queue.
 */
@Suppress("UNCHECKED_CAST")
class WalletActionTask4(
    private val repository: WalletRepository,
    private val openMenu: MutableState<*>,
    private val uploads: UploadViewModel,
    private val context: Context,
    private val collectionId: String,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        // Only kind 7 is built (SettingsCardContent).
        (openMenu as MutableState<Any?>).value = ""
        val wallet = repository.currentWallet.value ?: return Unit
        val appContext = context.applicationContext
        uploads.launchFlow({
            try {
                val client = repository.chainClient()
                val key = withContext(Dispatchers.IO) { repository.store.getWalletPrivateKey(wallet.address) }
                    ?: throw IllegalStateException(CommonUtils.text("私钥不可用"))
                val encryptionKey = withContext(Dispatchers.IO) { repository.store.getMnemonic(wallet.address) }
                val agentStore = AgentKeyStore(appContext)
                val agentKeys = withContext(Dispatchers.IO) { agentStore.filterByMaster(wallet.address) }
                val dir = File(appContext.cacheDir, "collections/$collectionId").apply { mkdirs() }
                // Records repeat an intent when a file was attached twice: each is fetched once.
                val intentIds = CollectionClient.worker.fetchRecords(client, collectionId)
                    .mapNotNull { it["intent_id"] as? String }
                    .distinct()
                val files = intentIds.map { intentId ->
                    StorageClient.download(
                        uploads.onError, client, intentId, wallet.address, key, dir, encryptionKey, agentKeys,
                        AgentKeyMapper(agentStore, 6),
                    )
                }
                uploads.lastResult.value = files
                uploads.setStatusAndResult(CommonUtils.text("下载完成"), TransferStatus.QUIET)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uploads.setStatusAndResult(e.message ?: CommonUtils.text("下载失败"), TransferStatus.FAILED)
            }
        }, false, null)
        return Unit
    }
}
