package app.wallet.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util2.CommonUtils
import java.io.File
import kotlinx.coroutines.CancellationException
import wallet.storage.AgentKeyStore

/**
 * Click flows of a collection card's menu, chosen by [kind]. Kind 7 ("全部下载") closes the menu
 * and downloads every file of the collection with the selected wallet's keys (downloadSessionFiles);
 * the files land in [UploadViewModel.lastResult], from where the collection screen hands them to the
 * save queue.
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
                val dir = File(appContext.filesDir, "downloads").apply { mkdirs() }
                downloadSessionFiles(repository.chainClient(), wallet, dir, uploads, AgentKeyStore(appContext), repository.store, collectionId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uploads.setStatusAndResult(e.message ?: CommonUtils.text("下载失败"), TransferStatus.FAILED)
            }
        }, false, null)
        return Unit
    }
}
