/*
 * Reads one contract value. send normalizes the address and returns client.callToBigInteger for
 * that address and name.
 */
package app.wallet.ui3

import app.chain.EthClient
import app.upload2.ContractUtils

internal class RequestSender(
    private val client: EthClient,
    private val address: String,
    private val name: String,
) {
    suspend fun send(): Any {
        return client.callToBigInteger(ContractUtils.normalizeAddress(address), name)
    }
}
