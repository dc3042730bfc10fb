package app.upload2

import app.chain.ChainClient
import app.chain.EthClient
import app.chain.NodeSettings
import app.crypto.Secp256k1Utils
import java.math.BigInteger

/**
 * Reads an ERC-20 contract's metadata (symbol, decimals, name, total supply) from the EVM endpoint
 * of the current node setting, for the add-token screen.
 */
object TokenMetadataFetcher {
    private val decimalsSelector = selector("decimals()")
    private val nameSelector = selector("name()")
    private val totalSupplySelector = selector("totalSupply()")

    private fun selector(signature: String) = Secp256k1Utils.keccak256(signature.toByteArray()).copyOfRange(0, 4)

    /** Null when the contract answers no decimals() (not an ERC-20 contract). */
    suspend fun fetchTokenInfo(client: ChainClient, contract: String): TokenMeta? {
        val address = ContractUtils.normalizeAddress(contract)
        val evm = EthClient(NodeSettings.defaultEvmUrl())
        if (evm.ethCallRaw(address, decimalsSelector).removePrefix("0x").isEmpty()) return null
        val meta = ContractUtils.fetchTokenMetadata(evm, address)
        // name() and totalSupply() are optional in ERC-20; a failing call leaves them empty.
        val name = runCatching { ContractUtils.decodeAbiString(evm.ethCallRaw(address, nameSelector)) }.getOrDefault("")
        val supply = runCatching {
            val hex = evm.ethCallRaw(address, totalSupplySelector).removePrefix("0x")
            if (hex.isEmpty()) "" else BigInteger(hex, 16).toString()
        }.getOrDefault("")
        return TokenMeta(meta.decimals.toLong(), address, name, meta.symbol, supply)
    }
}
