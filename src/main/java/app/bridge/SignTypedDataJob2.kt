package app.bridge

import app.chain.ClientRegistry
import app.chain.EthClient
import app.chain.NodeSettings
import app.upload2.CollectionClient
import app.upload2.DataException
import wallet.storage.AgentKeyStore
import wallet.storage.WalletStore

/**
 * Signs [typedDataJson] for [origin] with the keys of [accountAddress].
 */
suspend fun signTypedDataJob2(
    store: DraftStore,
    typedDataJson: String,
    origin: String,
    accountAddress: String,
): Any {
    val walletStore = WalletStore(store.context)
    val agentStore = AgentKeyStore(store.context)
    // The owner key is looked up before any client is built, so a missing key fails with
    // DataException and no network work happens.
    val wallet = walletStore.getWalletPrivateKey(accountAddress)
        ?: throw DataException("The wallet key is unavailable")
    // chain and readClient are both selected by the market name setting.
    val chain = ClientRegistry.clientFor(NodeSettings.marketName(store.context))
    val readClient = EthClient(NodeSettings.evmUrl(NodeSettings.marketName(store.context)))
    val signer = walletStore.getSecondaryKey(accountAddress)
        ?: throw DataException("The encryption key is unavailable")
    val record = agentStore.getActiveKey(accountAddress)
    return CollectionClient.buy.settleIntent(
        chain = chain,
        readClient = readClient,
        origin = origin,
        typedDataJson = typedDataJson,
        accountAddress = accountAddress,
        ownerPrivateKey = wallet,
        secondaryKey = signer,
        agentKey = record,
        accessKeyResolver = { address -> agentStore.getSecondaryKey(address) },
    ) { }
}
