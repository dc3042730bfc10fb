package app.upload2

import app.chain.ChainClient
import app.crypto.EnvelopeCrypto
import io.melredex.wallet.data.FileVault
import io.melredex.wallet.wallet.StoredAgentKey
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore

/**
 * Decrypts the sealed file names of one owner's intents for the file lists. The owner's keys
 * (NameCache) are read once per resolver; decrypted names are kept per owner and intent for the
 * whole process, so a rebuilt resolver shows them at once.
 */
class OwnerNameResolver(
    @JvmField val api: ChainClient,
    @JvmField val store: WalletStore,
    @JvmField val ownerStore: AgentKeyStore,
    @JvmField val owner: String,
) {
    @JvmField
    var cache: NameCache? = null

    @JvmField
    val names: DecryptedNames = sharedNames

    // One unwrap at a time: a list of files would otherwise fetch the same envelopes in parallel.
    private val mutex = Mutex()

    /** The owner's encryption key, agent keys and agent-key lookup, built by LazyMinerLookup. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadIdentity(): NameCache =
        withContext(Dispatchers.IO, LazyMinerLookup(this, null) as suspend CoroutineScope.() -> NameCache)

    /**
     * The plain name of [intentId]'s sealed [fileName] (under [fileRoot]); a non-blank [known]
     * name is taken as is. Null when this device holds no key that opens the file.
     */
    suspend fun resolveName(intentId: String, fileName: String, fileRoot: String, known: String): String? {
        names.lookup(owner, intentId)?.let { return it }
        if (known.isNotBlank()) {
            names.put(owner, intentId, known)
            return known
        }
        return mutex.withLock {
            names.lookup(owner, intentId)?.let { return@withLock it }
            val identity = cache ?: loadIdentity()
            if (identity.key.isNullOrBlank()) return@withLock null
            val name = runCatching {
                @Suppress("UNCHECKED_CAST")
                val agents = (identity.items as List<StoredAgentKey>?).orEmpty()
                val dataKey = FileVault.unwrapDataKey(api, intentId, owner, identity.key, agents) { null }
                EnvelopeCrypto.decryptIntentName(dataKey, fileName, fileRoot).trim()
            }.getOrNull()?.takeIf { it.isNotEmpty() }
            if (name != null) names.put(owner, intentId, name)
            name
        }
    }

    /** Decrypted file names by owner and intent. */
    class DecryptedNames {
        private val byKey = ConcurrentHashMap<String, String>()

        fun lookup(owner: String, intentId: String): String? = byKey[key(owner, intentId)]

        fun put(owner: String, intentId: String, name: String) {
            byKey[key(owner, intentId)] = name
        }

        private fun key(owner: String, intentId: String) = owner.lowercase() + "/" + intentId
    }

    companion object {
        private val sharedNames = DecryptedNames()
    }
}
