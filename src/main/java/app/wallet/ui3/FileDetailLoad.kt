package app.wallet.ui3

import android.content.Context
import app.chain.RpcJson
import app.crypto.EnvelopeCrypto
import app.melredex.SealToastState
import app.upload2.OwnerNameResolver
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import wallet.storage.AgentKeyStore

/**
 * The file detail page's states, kept per intent: what IntentSyncCoroutine fills (by its names),
 * what FileInfoScreen adds (the opened sealed name, the last DAS sample), and the deal action
 * dialog's (WalletActionDialog's and the WalletTransferTask it confirms with).
 */
class FileDetailStates {
    @JvmField val message = T.Y_2("")
    @JvmField val detail = T.Y_2<JsonObject?>(null)
    @JvmField val health = T.Y_2<JsonObject?>(null)
    @JvmField val transferState = T.Y_2<JsonObject?>(null)
    @JvmField val deleteTasks = T.Y_2<List<JsonObject>>(emptyList())
    @JvmField val repairs = T.Y_2<List<JsonObject>>(emptyList())
    @JvmField val transfers = T.Y_2<List<JsonObject>?>(null)
    @JvmField val transferError = T.Y_2<String?>(null)
    @JvmField val collectionNames = T.Y_2<List<String>?>(null)
    @JvmField val recipients = T.Y_2<List<String>?>(null)
    @JvmField val attempts = T.Y_2(0)
    @JvmField val description = T.Y_2<String?>(null)
    @JvmField val descriptionError = T.Y_2("")
    @JvmField val descriptionId = T.Y_2<String?>(null)
    @JvmField val descriptionLoading = T.Y_2(false)
    @JvmField val healthError = T.Y_2("")
    @JvmField val transfersError = T.Y_2("")
    @JvmField val collectionsFailed = T.Y_2(false)
    @JvmField val recipientsFailed = T.Y_2(false)
    @JvmField val customName = T.Y_2("")
    @JvmField val dasResult = T.Y_2<JsonObject?>(null)
    @JvmField val sampling = T.Y_2(false)

    // The open deal action ("renew", "terminate", "transfer"; null: no dialog) and its dialog's states.
    @JvmField val action = T.Y_2<String?>(null)
    @JvmField val renewDays = T.Y_2<Number>(30L)
    @JvmField val renewDeposit = T.Y_2<BigInteger?>(null)
    @JvmField val quoteError = T.Y_2("")
    @JvmField val earlyFeeBps = T.Y_2<Int?>(0)
    @JvmField val cancelFeeBps = T.Y_2<Int?>(0)
    @JvmField val minCancelFee = T.Y_2<BigInteger?>(BigInteger.ZERO)
    @JvmField val feeRateLoaded = T.Y_2<Boolean?>(false)
    @JvmField val gasQuote = T.Y_2<JsonObject?>(null)
    @JvmField val deferred = T.Y_2<Boolean?>(false)
    @JvmField val recipient = T.Y_2("")
    @JvmField val holdersFailed = T.Y_2(false)
    @JvmField val holderCount = T.Y_2<Int?>(null)
    @JvmField val actionError = T.Y_2("")
    @JvmField val actionStatus = T.Y_2("")
    @JvmField val busy = T.Y_2(false)
    // Cleared by the action handler and read by no action.
    @JvmField val spare = T.Y_2<Any?>("")
}

/**
 * The page's load (its LaunchedEffect, keyed on the intent and the reload counter): IntentSyncCoroutine
 * fills the states, then a sealed file name is opened with the owner's keys, as the file lists do.
 */
class FileDetailLoad(
    private val intentId: String,
    private val states: FileDetailStates,
    private val repository: WalletRepository,
    private val toast: SealToastState,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val s = states
        with(IntentSyncCoroutine(s.message, intentId, s.detail, s.health, s.transferState, s.deleteTasks, s.repairs, s.transfers,
            s.transferError, s.collectionNames, s.recipients, repository, s.attempts, toast, s.description, s.descriptionError,
            s.descriptionId, s.descriptionLoading, context, s.healthError, s.transfersError, s.collectionsFailed, s.recipientsFailed)) {
            scope.invoke()
        }
        val detail = s.detail.value ?: return
        val name = RpcJson.readString("file_name", detail) ?: return
        val wallet = repository.currentWallet.value ?: return
        if (!EnvelopeCrypto.isSealedName(name) || s.customName.value.isNotBlank()) return
        val resolver = OwnerNameResolver(repository.chainClient(), repository.store, AgentKeyStore(context.applicationContext), wallet.address)
        // Null when this device holds no key that opens the file: the page then shows the intent id.
        s.customName.value = runCatching { resolver.resolveName(intentId, name, RpcJson.readString("file_root", detail) ?: "", "") }.getOrNull() ?: ""
    }
}

/**
 * The deal dialog's quotes (its LaunchedEffect, keyed on the action and the renew days): RenewCostTask
 * asks the node for the renewal's deposit, FeeInfoLoader reads the terminate fees and gas price.
 * Each does nothing for the other actions.
 */
class DealQuoteLoad(
    private val action: String,
    private val deal: JsonObject,
    private val states: FileDetailStates,
    private val repository: WalletRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val s = states
        RenewCostTask(action, deal, s.renewDeposit, s.quoteError, repository, s.renewDays).run()
        FeeInfoLoader(action, deal, repository.viewModel, s.gasQuote, s.feeRateLoaded, s.cancelFeeBps, s.minCancelFee, s.earlyFeeBps, s.deferred)()
    }
}
