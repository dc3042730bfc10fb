package app.wallet.ui

import app.chain.ClientRegistry
import app.chain.EthClient
import app.chain.NodeSettings
import app.upload2.CollectionClient

/**
 * Both the client and the EVM node URL are picked from nodeUrl, not from sellerAddress.
 */
suspend fun queryAsset(
    nodeUrl: String,
    assetId: String,
    sellerAddress: String,
) = CollectionClient.QUATERNARY.fetchMarketIntents(
    chainClient = ClientRegistry.clientFor(nodeUrl),
    ethClient = EthClient(NodeSettings.evmUrl(nodeUrl)),
    contractAddress = assetId,
    owner = sellerAddress,
    recoverFile = null,
)
