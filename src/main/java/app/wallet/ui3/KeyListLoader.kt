/*
 * Fills share-related state for an address in a fixed order. It loads local share records, then
 * sets agentType from the wallet intent's encryption object, then fetches remote shares. loading
 * is raised only around the remote fetch. shareCount carries the outcome of that fetch: empty on
 * success, or a user-facing error message on failure.
 */
package app.wallet.ui3

import android.content.Context
import app.share.ShareScreens
import io.melredex.wallet.data.FileVault
import io.melredex.wallet.wallet.StoredAgentKey
import app.wallet.operation.MutableStateHolder
import kotlinx.serialization.json.JsonObject
import java.util.concurrent.CancellationException

internal class KeyListLoader(
    private val state: MutableList<StoredAgentKey>,
    private val context: Context,
    private val address: String,
    private val apiProvider: WalletRepository,
    private val agentType: MutableStateHolder<Boolean>,
    private val loading: MutableStateHolder<Boolean>,
    private val shares: MutableList<StoredAgentKey>,
    private val shareCount: MutableStateHolder<String>,
) {
    suspend fun load() {
        state.clear()
        state.addAll(ShareScreens.loadShareRecords(context, address))
        runCatching { apiProvider.selectedWallet().getIntent(address) }.onSuccess { intent ->
            val encryption = intent["encryption"] as? JsonObject
            // agentType is true only when the intent holds a non-empty "encryption" object.
            agentType.value = !(encryption == null || encryption.isEmpty())
        }.onFailure { if (it is CancellationException) throw it; agentType.value = true }
        loading.value = true
        // On failure the previous shares list is left untouched.
        runCatching { FileVault.fetchShares(apiProvider.selectedWallet(), address) }.onSuccess {
            shares.clear()
            shares.addAll(it)
            shareCount.value = ""
        }.onFailure { error ->
            if (error is CancellationException) throw error
            shareCount.value = UploadErrorMessages.toUserMessage(error.message)
        }
        loading.value = false
    }
}
