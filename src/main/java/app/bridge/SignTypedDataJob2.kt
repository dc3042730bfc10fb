/*
 * Collects an account's wallet private key, mnemonic and agent key, builds two clients from the
 * saved node URL, and hands them all to CollectionClient.buy.settleIntent, returning its
 * SettlementReceipt; the class wraps this as a job a coroutine can invoke.
 */
package app.bridge

import app.chain.ClientRegistry
import app.chain.EthClient
import app.chain.NodeSettings
import app.upload2.CollectionClient
import app.upload2.DataException
import app.upload2.SettlementReceipt
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Signs [typedDataJson] for [origin] with the keys of [accountAddress].
 */
suspend fun signTypedDataJob2(
    store: AppContextHolder,
    typedDataJson: String,
    origin: String,
    accountAddress: String,
): SettlementReceipt {
    val walletStore = WalletStore(store.context)
    val agentStore = AgentKeyStore(store.context)
    // The wallet key is checked first, so an account lacking both keys reports the wallet key as
    // unavailable.
    val wallet = walletStore.getWalletPrivateKey(accountAddress)
        ?: throw DataException("The wallet key is unavailable")
    val chain = ClientRegistry.clientFor(NodeSettings.loadNodeUrl(store.context))
    val readClient = EthClient(NodeSettings.evmUrl(NodeSettings.loadNodeUrl(store.context)))
    val signer = walletStore.getMnemonic(accountAddress)
        ?: throw DataException("The encryption key is unavailable")
    // An absent active key or a failed findKey lookup leaves the key list empty rather than
    // failing.
    val record = agentStore.getActiveKey(accountAddress)
    // The trailing lambda does nothing, so any callback settleIntent makes through its last
    // parameter has no effect here.
    return CollectionClient.buy.settleIntent(
        chain,
        readClient,
        origin,
        typedDataJson,
        accountAddress,
        wallet,
        signer,
        listOfNotNull(record?.let { agentStore.findKey(it) }),
        { key -> agentStore.getSecondaryKey(key.address) },
    ) { }
}

/** The job a market row runs on the IO dispatcher: [signTypedDataJob2] settling the row's intent. */
class SignTypedDataJob2(
    private val context: AppContextHolder,
    private val buyer: String,
    private val baseUrl: String,
    private val intentId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> SettlementReceipt {
    override suspend fun invoke(scope: CoroutineScope): SettlementReceipt = signTypedDataJob2(context, intentId, baseUrl, buyer)
}
