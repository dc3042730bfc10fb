package app.wallet.ui3

import app.chain.ChainClient
import app.chain.RpcJson
import kotlinx.serialization.json.JsonObject

/** The chain id a node reports in `/status` (`chainId`, else `chain_id`), with the whole status body. */
internal suspend fun fetchChainInfo(nodeUrl: String?): Pair<String?, JsonObject> {
    val status = ChainClient(requireNotNull(nodeUrl) { "no node url" }).request("/status")
    return Pair(RpcJson.readString("chainId", status) ?: RpcJson.readString("chain_id", status), status)
}
