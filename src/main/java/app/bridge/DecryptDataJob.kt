package app.bridge

import app.chain.ClientRegistry
import app.chain.EthClient
import app.chain.NodeSettings
import app.upload2.CollectionClient
import app.upload2.DataException
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore

/**
 * Recovers the file at [address] for [origin] with the keys of [accountAddress].
 */
suspend fun decryptDataJob(
    store: DraftStore,
    address: String,
    origin: String,
    accountAddress: String,
): Any {
    val walletStore = WalletStore(store.context)
    val agentStore = AgentKeyStore(store.context)
    val chain = ClientRegistry.clientFor(NodeSettings.marketName(store.context))
    val readClient = EthClient(NodeSettings.evmUrl(NodeSettings.marketName(store.context)))
    // Only the secondary key is required here. Unlike signing, no owner private key is read.
    val signer = walletStore.getSecondaryKey(accountAddress)
        ?: throw DataException("The encryption key is unavailable")
    val record = agentStore.getActiveKey(accountAddress)
    return CollectionClient.buy.recoverIntentFile(
        chain = chain,
        readClient = readClient,
        address = address,
        origin = origin,
        accountAddress = accountAddress,
        secondaryKey = signer,
        agentKey = record,
        resolver = { key -> agentStore.getSecondaryKey(key) },
    )
}
