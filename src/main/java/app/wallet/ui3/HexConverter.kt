/*
 * Writes the fetched chain ID as lowercase 0x hex (137 becomes "0x89"); any failure leaves output
 * untouched.
 */
package app.wallet.ui3

import app.chain.EthClient
import app.wallet.operation.MutableState2

suspend fun convertChainIdToHex(
  client: EthClient,
  output: MutableState2<String>,
) {
  runCatching { client.getChainId() }.getOrNull()?.let { id ->
    output.value = "0x" + java.lang.Long.toHexString(id)
  }
}
