/*
 * Reads a BigInteger for the normalized address through the client; any exception, including one
 * from a null network, yields null.
 */
package app.wallet.ui3

import app.chain.EthClient
import app.upload2.ContractUtils
import java.math.BigInteger

internal suspend fun fetchBalance(api: EthClient, hash: String, network: String?): BigInteger? {
    return runCatching {
        val hex = ContractUtils.normalizeAddress(hash)
        api.callToBigInteger(hex, network!!)
    }.getOrNull()
}
