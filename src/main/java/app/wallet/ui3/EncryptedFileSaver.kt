package app.wallet.ui3

import app.chain.ChainClient
import app.upload2.FileWriteJob
import app.util2.CommonUtils
import io.melredex.wallet.data.FileVault
import io.melredex.wallet.wallet.StoredAgentKey
import io.melredex.wallet.wallet.StoredWallet
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore

/**
 * The decrypt-and-save step of a streamed download of an encrypted file (JsonFileSaver is the
 * plain one): the data key is recovered from the intent's envelopes (master key, then this
 * wallet's agent keys) and the fetched ciphertext is decrypted segment by segment into the target.
 */
class EncryptedFileSaver(
    private val requestConfig: ChainClient,
    private val session: String,
    private val wallet: StoredWallet,
    private val descriptor: JsonObject,
    private val sessionStore: WalletStore,
    private val keyProvider: AgentKeyStore,
    // A data key already at hand (a share's); null recovers it from the envelopes.
    private val fallbackSession: ByteArray?,
) {
    // The data key once recovered: the name is opened with it before the save decrypts with it.
    private var dataKey: ByteArray? = fallbackSession

    suspend fun save(source: File, target: File) {
        FileWriteJob(descriptor, dataKey(), null, 0).decrypt(source, target)
    }

    /** [name] as the owner gave it (FileWriteJob.openName); a key that can't be recovered here leaves it sealed. */
    suspend fun openName(name: String, fileRoot: String): String =
        runCatching { FileWriteJob(descriptor, dataKey(), null, 0).openName(name, fileRoot, session) }.getOrDefault(name)

    private suspend fun dataKey(): ByteArray = dataKey ?: recoverDataKey().also { dataKey = it }

    private suspend fun recoverDataKey(): ByteArray {
        val address = wallet.address
        val privateKey = withContext(Dispatchers.IO) { sessionStore.getWalletPrivateKey(address) }
            ?: throw IllegalStateException(CommonUtils.text("私钥不可用"))
        val encryptionKey = withContext(Dispatchers.IO) { sessionStore.getMnemonic(address) }
        val agentKeys = withContext(Dispatchers.IO) { keyProvider.filterByMaster(address) }
        // The owner's envelopes are wrapped under the master encryption key, as the download reads them; each agent's under its own.
        return FileVault.unwrapDataKey(requestConfig, session, address, encryptionKey ?: privateKey, agentKeys.filterIsInstance<StoredAgentKey>()) { keyProvider.getSecondaryKey(it.address) }
    }
}
