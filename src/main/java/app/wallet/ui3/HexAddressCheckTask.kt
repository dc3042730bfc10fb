/*
 * Treats an address as a contract when the default EVM node returns non-empty code for it.
 */
package app.wallet.ui3

import app.chain.EthClient
import app.chain.NodeSettings

private class HexAddressCheckTask(
    private val address: String,
) {
    suspend operator fun invoke(): Boolean = runCatching {
        val code = EthClient(NodeSettings.defaultEvmUrl()).getCode(address).trim()
        // Code counts only when it is longer than two characters and not a bare "0x"; any failure,
        // including a network error, yields false.
        code.length > 2 && !code.equals("0x", ignoreCase = true)
    }.getOrDefault(false)
}
