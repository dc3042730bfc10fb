package app.wallet.ui

import app.chain.ClientRegistry
import app.chain.EthClient
import app.chain.NodeSettings
import app.upload2.CollectionClient

/**
 * Both the client and the EVM node URL are picked from the address, not from network.
 */
suspend fun queryAsset(
    address: String,
    assetId: String,
    network: String,
) = CollectionClient.QUATERNARY.fetchMarketIntents(
    chainClient = ClientRegistry.clientFor(address),
    ethClient = EthClient(NodeSettings.evmUrl(address)),
    contractAddress = assetId,
    owner = network,
    recoverFile = null,
)
