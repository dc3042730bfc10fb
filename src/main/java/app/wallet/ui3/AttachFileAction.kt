package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.upload2.CollectionClient
import app.util2.CommonUtils
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Confirm of the collections screen's attach dialog: appends a record linking the chosen file
 * (an intent id) to the collection [target], signed with the current wallet's key. [attachSource]
 * is the record kind ("file" or "text") and [attachText] its key. It runs like the create
 * action: the dialog closes at once, [stage] follows the broadcast, [gateMessage] gets the outcome
 * and [notice] a failure, and [reload] refreshes the list after a success.
 */
class AttachFileAction(
    private val repository: WalletRepository,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") progress: InputHolder,
    private val working: MutableState<Any?>,
    private val operation: MutableState<Any?>,
    private val stage: MutableState<Any?>,
    private val target: String,
    private val reload: () -> Any?,
    private val attachFile: MutableState<Any?>,
    private val attachSource: MutableState<Any?>,
    private val attachText: MutableState<Any?>,
    private val gateReady: MutableState<Any?>,
    private val gateMessage: MutableState<Any?>,
    private val attachTarget: MutableState<Any?>,
    private val notice: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (working.value == true) return
        val wallet = repository.state.currentWallet.value as StoredWallet? ?: return
        val intentId = attachFile.value as String
        if (intentId.isEmpty() || !wallet.canSign()) return
        val kind = attachSource.value as String
        val key = (attachText.value as String).trim()
        attachTarget.value = ""
        working.value = true
        operation.value = "attach"
        stage.value = ""
        gateMessage.value = ""
        notice.value = ""
        scope.launch {
            try {
                val privateKey = withContext(Dispatchers.IO) { repository.getWalletPrivateKey(wallet.address) }
                    ?: error(CommonUtils.localizeText("私钥不可用"))
                CollectionClient.records.appendRecord(
                    repository.chainClient(), wallet.address, privateKey, target, intentId, kind, key,
                ) { stage.value = it }
                gateReady.value = true
                gateMessage.value = CommonUtils.localizeText("已挂进集合")
                attachFile.value = ""
                attachText.value = ""
                reload()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                notice.value = UploadErrorMessages.toUserMessage(e.message)
            } finally {
                working.value = false
                operation.value = ""
                stage.value = ""
            }
        }
    }
}
