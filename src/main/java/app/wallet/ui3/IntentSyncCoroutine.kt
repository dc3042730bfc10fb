/*
 * Loads everything an intent detail view shows and writes each result into the Compose state
 * objects handed to the constructor. invoke runs a fixed sequence: intent detail from cache,
 * network or a background sync, then the decrypted description, health, transfer state, delete
 * tasks, repair chain, the transfer list, recipients for encrypted intents, and finally collection
 * names when the current wallet owns the intent. Each stage clears its state before fetching, and
 * a failure becomes null, an empty list or a user message instead of ending the run. Later stages
 * read intentDetail, so the first stage's outcome decides what follows.
 */
package app.wallet.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder
import crypto.decryptBackup
import app.chain.RpcJson.hasEncryptionBlock
import app.chain.RpcJson.readString as mapString
import io.melredex.wallet.data.FileVault
import io.melredex.wallet.wallet.StoredWallet
import wallet.storage.AgentKeyStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import app.upload2.CollectionClient
import app.upload2.JsonPrefsCache
import app.melredex.SealToastState

/**
 * Holds no state of its own; every result is written into the caller's MutableState objects, so
 * the caller owns their lifetime.
 */
class IntentSyncCoroutine(
    private val errorMessage: MutableState<String>,
    private val intentId: String,
    private val intentDetail: MutableStateHolder<JsonObject?>,
    private val healthState: MutableState<JsonObject?>,
    private val transferState: MutableState<JsonObject?>,
    private val deleteTasksState: MutableState<List<JsonObject>>,
    private val repairChainState: MutableState<List<JsonObject>>,
    private val transfers: MutableState<List<JsonObject>?>,
    private val transferError: MutableState<String?>,
    private val names: MutableState<List<String>?>,
    private val taskList: MutableState<List<String>?>,
    private val apiProvider: WalletRepository,
    private val attempts: MutableState<Int>,
    private val coroutineScope: SealToastState,
    private val description: MutableState<String?>,
    private val statusMessage: MutableState<String>,
    private val intentDescription: MutableState<String?>,
    private val loadingFlag: MutableState<Boolean>,
    private val appContext: Context,
    private val lastError: MutableState<String>,
    private val fetchError: MutableState<String>,
    private val namesLoading: MutableState<Boolean>,
    private val tasksLoading: MutableState<Boolean>,
) {
    /**
     * Declared on CoroutineScope so the launch below uses the caller's scope; that background sync
     * runs alongside the rest of invoke, which does not wait for it.
     */
    suspend fun CoroutineScope.invoke() {
        errorMessage.value = ""
        val cached = JsonPrefsCache.read("gateway:intent:$intentId")
        // A cached intent younger than five minutes is reused unless a retry was requested
        val canReuse = intentDetail.value != null && attempts.value <= 0 && cached != null && System.currentTimeMillis() - cached.at <= 300_000L
        // canReuse is false whenever intentDetail is null, so this branch runs exactly when no
        // intent is loaded yet, and it fetches inline because every later stage reads the result.
        if (!canReuse && intentDetail.value == null) {
            runCatching {
                apiProvider.chainClient().getIntent(intentId)
            }.onSuccess { data ->
                intentDetail.value = data
                JsonPrefsCache.write("gateway:intent:$intentId", data)
            }.onFailure { err ->
                if (err is CancellationException) throw err
                // On failure intentDetail stays null, so the description and recipient stages are
                // skipped and ownership fails.
                errorMessage.value = err.message.toUserMessage()
            }
        } else if (!canReuse) {
            // An intent is already shown but is stale or a retry was asked for, so it is refreshed
            // in the background while this run continues with the current value.
            launch { GatewayIntentSync(api = apiProvider, address = intentId, cacheState = intentDetail, notifier = coroutineScope).sync() }
        }
        description.value = null
        statusMessage.value = ""
        val task = intentDetail.value
        // Both snake_case and camelCase keys are accepted, with snake_case tried first.
        val contentType = task?.let { mapString("content_type", it) }
            ?: task?.let { mapString("contentType", it) }
        val descriptionIntentId = task?.let { mapString("description_intent_id", it) }
            ?: task?.let { mapString("descriptionIntentId", it) }
        val type = contentType?.trim()?.lowercase().orEmpty()
        val descId = descriptionIntentId?.trim().orEmpty()
        // Plain-text intents carry their own description
        intentDescription.value = when {
            task == null -> null
            type == "text/plain" -> intentId
            descId.isNotEmpty() -> descId
            else -> null
        }
        val descriptionId = intentDescription.value
        if (descriptionId != null) {
            // The finally block clears loadingFlag even when decryption throws or is cancelled.
            loadingFlag.value = true
            try {
                val keyStore = AgentKeyStore(appContext.applicationContext)
                val plain = decryptBackup(apiProvider, descriptionId, keyStore)
                description.value = plain
            } catch (err: Throwable) {
                if (err is CancellationException) throw err
                statusMessage.value = err.message.toUserMessage()
            } finally {
                loadingFlag.value = false
            }
        }
        lastError.value = ""
        // Any error leaves healthState null, but only a non-cancellation error sets lastError.
        healthState.value = try {
            apiProvider.chainClient().getJson("/intents/$intentId/health")
        } catch (err: Throwable) {
            if (err !is CancellationException) {
                lastError.value = err.message.toUserMessage()
            }
            null
        }
        transferState.value = try {
            apiProvider.chainClient().fetchTransferState(intentId)
        } catch (err: Throwable) {
            null
        }
        val deleteTasks = try {
            val client = apiProvider.chainClient()
            // An empty intentId drops the filter; this endpoint uses the parameter intent while
            // the repair endpoint below uses intent_id.
            val query = if (intentId.isNotEmpty()) "?intent=${intentId}" else ""
            client.getJson("/intents/delete-tasks$query")
        } catch (err: Throwable) {
            null
        }
        // Only object elements of the tasks array are kept, so a missing, non-array or failed
        // response yields an empty list.
        deleteTasksState.value = (deleteTasks?.get("tasks") as? JsonArray)?.mapNotNull { item -> item as? JsonObject }.orEmpty()
        val repairChain = try {
            val client = apiProvider.chainClient()
            val query = if (intentId.isNotEmpty()) "?intent_id=${intentId}" else ""
            client.getJson("/repairs/chain$query")
        } catch (err: Throwable) {
            null
        }
        repairChainState.value = (repairChain?.get("tasks") as? JsonArray)?.mapNotNull { item -> item as? JsonObject }.orEmpty()
        fetchError.value = ""
        // transfers is cleared so a previous intent's list is not shown while this one loads.
        transfers.value = null
        val transferResponse = try {
            apiProvider.chainClient().getJson("/intents/$intentId/transfers")
        } catch (err: Throwable) {
            if (err !is CancellationException) {
                fetchError.value = err.message.toUserMessage()
            }
            null
        }
        val transferItems = (transferResponse?.get("transfers") as? JsonArray)?.mapNotNull { item -> item as? JsonObject }
        transfers.value = transferItems
        // A null response already set fetchError; a present response whose transfers field is not
        // an array is reported as a format error instead.
        if (transferResponse != null && transferItems == null) {
            fetchError.value = CommonUtils.localize("转移记录格式不对")
        }
        // These states are reset before the conditional stages so values from an earlier run do
        // not remain when a stage is skipped.
        transferError.value = null
        namesLoading.value = false
        names.value = null
        tasksLoading.value = false
        taskList.value = null
        val noteIntent = intentDetail.value
        if (noteIntent != null && hasEncryptionBlock(noteIntent)) {
            val recipients = try {
                FileVault.fetchRecipients(apiProvider.chainClient(), intentId)
            } catch (err: Throwable) {
                null
            }
            taskList.value = recipients
            // tasksLoading becomes true exactly when the recipient fetch returned null or threw.
            tasksLoading.value = recipients == null
        }
        // Collections are only listed when the intent belongs to the current wallet
        val wallet: StoredWallet? = apiProvider.currentWallet.value
        val address = wallet?.address ?: ""
        val owner = intentDetail.value?.let { mapString("user", it) } ?: ""
        // Addresses compare case-insensitively, so 0xAbC matches 0xabc; if either value is empty
        // the method returns with names null and namesLoading false.
        if (address.isEmpty() || owner.isEmpty() || !address.equals(owner, ignoreCase = true)) return
        val collectionNames = try {
            // A missing, non-string or blank collection name is replaced by a localized fallback
            // label.
            CollectionClient.secondaryInstance.findCollectionsForIntent(apiProvider.chainClient(), address, intentId).map { collection ->
                (collection["name"] as? String)?.trim()?.takeIf { it.isNotEmpty() }
                    ?: CommonUtils.localize("未命名集合")
            }
        } catch (err: Throwable) {
            null
        }
        names.value = collectionNames
        namesLoading.value = collectionNames == null
    }
}
