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
    request = ClientRegistry.clientFor(address),
    eth = EthClient(NodeSettings.evmUrl(address)),
    assetId = assetId,
    networkId = network,
    sellerAddress = null,
)
