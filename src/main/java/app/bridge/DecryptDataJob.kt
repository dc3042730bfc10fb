/*
 * Gathers an account's mnemonic and optional agent key, passes them to
 * CollectionClient.buy.recoverIntentFile and returns its result; the class wraps this as a job a
 * coroutine can invoke. Both clients come from the same saved node URL: one from ClientRegistry,
 * and one an EthClient on its EVM URL.
 */
package app.bridge

import app.chain.ClientRegistry
import app.chain.EthClient
import app.chain.NodeSettings
import app.upload2.CollectionClient
import app.upload2.DataException
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Recovers the file at [address] for [origin] with the keys of [accountAddress].
 */
suspend fun decryptDataJob(
    store: AppContextHolder,
    address: String,
    origin: String,
    accountAddress: String,
): Any {
    val walletStore = WalletStore(store.context)
    val agentStore = AgentKeyStore(store.context)
    val chain = ClientRegistry.clientFor(NodeSettings.loadNodeUrl(store.context))
    val readClient = EthClient(NodeSettings.evmUrl(NodeSettings.loadNodeUrl(store.context)))
    // Fails with DataException when the account has no stored mnemonic, whereas the agent key may
    // be absent.
    val signer = walletStore.getMnemonic(accountAddress)
        ?: throw DataException("The encryption key is unavailable")
    // With no active key, or none found by findKey, an empty key list is passed; the lambda looks
    // up a secondary key by each key's address.
    val record = agentStore.getActiveKey(accountAddress)
    return CollectionClient.buy.recoverIntentFile(
        chain,
        readClient,
        address,
        origin,
        accountAddress,
        signer,
        listOfNotNull(record?.let { agentStore.findKey(it) }),
        { key -> agentStore.getSecondaryKey(key.address) },
    )
}

/** The job a market row runs on the IO dispatcher: [decryptDataJob] for the row's intent. */
class DecryptDataJob(
    private val context: AppContextHolder,
    private val baseUrl: String,
    private val intentId: String,
    private val fallbackBuyer: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = decryptDataJob(context, baseUrl, intentId, fallbackBuyer)
}
