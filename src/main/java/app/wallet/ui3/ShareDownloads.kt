package app.wallet.ui3

import app.chain.ChainClient
import app.upload2.CollectionClient
import app.upload2.CollectionFile
import app.upload2.DownloadRepository
import app.upload2.Preconditions
import app.upload2.fetchIntentFiles
import app.util2.CommonUtils
import io.melredex.wallet.wallet.StoredAgentKey
import io.melredex.wallet.wallet.StoredWallet
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore
import java.io.File

// The steps of ShareDownloadJob's collection and share downloads.

/** The wallet's agent keys: a private file's data key may be wrapped for any of them. */
@Suppress("UNCHECKED_CAST")
internal fun loadStoredItems(keyStore: AgentKeyStore, wallet: StoredWallet): List<StoredAgentKey> =
    keyStore.filterByMaster(wallet.address) as List<StoredAgentKey>

/** The private key of agent key [key]; null when it cannot be read. */
internal fun AgentKeyStore.resolveCredentials(key: StoredAgentKey): String? = getPrivateKey(key.address)

/** The wallet's private key; null when it cannot be read. */
internal fun fetchStoredWalletKey(store: WalletStore, wallet: StoredWallet): String? =
    store.getWalletPrivateKey(wallet.address)

/**
 * Downloads every file of the collection [baseUrl] names into [saveDirectory] (Preconditions'
 * listing and per-intent dedup); a private file's data key is unwrapped with [walletKey] or one
 * of the agent keys [items]; the owner's envelopes open with the master encryption key [myAddress] (as
 * StorageClient.download). Each file comes back with its saved copy, null when it failed.
 */
internal suspend fun CollectionClient.uploadFiles(
    chain: ChainClient,
    baseUrl: String,
    account: String,
    walletKey: String,
    saveDirectory: File,
    store: DownloadRepository,
    onProgress: (String) -> Unit,
    myAddress: String?,
    items: List<StoredAgentKey>,
    resolveCredentials: (StoredAgentKey) -> String?,
    fetchCallback: ((Any?, Any?, Any?, Any?) -> Unit)?,
): List<Pair<CollectionFile, File?>> {
    val files = Preconditions.tertiaryInstance.fetchIntentFiles(chain, baseUrl, fetchCallback)
    val onFile: (Int, Int, String) -> Unit = { index, count, name ->
        onProgress(CommonUtils.formatText("正在下载 {0}", "${index + 1}/$count $name"))
    }
    return Preconditions.tertiaryInstance.transferEach(files, onFile) { file ->
        val saved = if (file.encrypted) {
            decryptFile(chain, store, file.intentId, account, walletKey, myAddress ?: walletKey, items, resolveCredentials, saveDirectory) { _, _ -> null }
        } else {
            transferFile(chain, store, file.intentId, saveDirectory) { _, _ -> null }
        }
        // Both hand back (file name, saved path): the file goes on under the name it was saved as (a sealed name opened).
        saved as Pair<*, *>
        Pair(CollectionFile.copy(file, saved.first as String, null, 0x20), File(saved.second as String))
    }
}
