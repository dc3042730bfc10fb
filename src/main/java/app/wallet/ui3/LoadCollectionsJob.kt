/*
 * Loads the current wallet's collections and publishes them into caller-owned Compose state. It
 * stores the raw response in JsonPrefsCache under a key built from the address, and the parsed
 * list in CollectionCache. The loading flag is raised around the fetch and always cleared at the
 * end.
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.upload2.CollectionClient
import app.upload2.JsonPrefsCache
import java.util.concurrent.CancellationException

/**
 * 加载用户的集合列表
 * 依赖：WalletRepository、CollectionClient（解析列表）
 */
class LoadCollectionsJob(
    private val model: WalletRepository,
    private val collections: MutableList<Map<String, Any?>>,
    private val loading: MutableState<Boolean>,
    private val succeeded: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val selectedId: MutableState<String>
) {
    suspend operator fun invoke() {
        // With no wallet or address the job returns before touching any state, so loading is never
        // raised.
        val wallet = model.state.currentWallet.value ?: return
        val address = wallet.address ?: return
        loading.value = true
        try {
            val client = model.selectedWallet()

            val result = client.getUserCollections(address)
            // The raw result is cached before parsing, so it is stored even if pickCollections
            // then throws.
            JsonPrefsCache.write("gateway:collections:$address", result)
            val cols = CollectionClient.pickCollections(result)
            // The shared list is refilled in place rather than replaced, so holders of this list
            // see the new contents.
            collections.clear()
            collections.addAll(cols as List<Map<String, Any?>>)
            CollectionCache.collectionCache[address] = cols
            succeeded.value = true
            errorMessage.value = ""
            // A selection that is no longer among the fetched collections is cleared, with ids
            // compared as strings.
            if (selectedId.value.isNotEmpty()) {
                val exists = cols.any {
                    (it as Map<*, *>)["collection_id"]?.toString() == selectedId.value
                }
                if (!exists) {
                    selectedId.value = ""
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that leaving the screen is not shown as an error.
            if (e is CancellationException) throw e
            // After any earlier success the old list is kept on failure, because succeeded is
            // never reset to false here.
            if (!succeeded.value) {
                collections.clear()
            }
            errorMessage.value = UploadErrorMessages.toUserMessage(e.message)
        } finally {
            loading.value = false
        }
    }
}
