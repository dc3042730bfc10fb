/*
 * Quotes the renewal fee for a stored file, and only in "renew" mode. It clears the old quote and
 * error, reads the erasure k and m, the file size and the segment size from params, and converts
 * costDays to seconds before calling StorageClient.quoteFee.
 */
package app.wallet.ui3

import app.chain.RpcJson
import app.upload2.DealConfig
import app.upload2.StorageClient
import app.wallet.operation.MutableStateHolder
import kotlinx.serialization.json.JsonObject
import java.math.BigInteger

class RenewCostTask(
    private val mode: String,
    private val params: JsonObject,
    private val renewingFlag: MutableStateHolder<BigInteger?>,
    private val errorState: MutableStateHolder<String>,
    private val walletProvider: WalletRepository,
    private val costDays: MutableStateHolder<Number>
) {
    suspend fun run() {
        if (mode != "renew") return
        renewingFlag.value = null
        errorState.value = ""
        // This sits outside runCatching, so a parse failure reaches the caller instead of
        // errorState.
        val (k, m) = DealConfig.parseErasure(params) as Pair<Int, Int>
        runCatching {
            val client = walletProvider.selectedWallet()
            val fileSize = RpcJson.readLong("file_size", params).coerceAtLeast(1L)
            // A missing or non-positive segment size falls back to 4194304.
            val chunkSize = RpcJson.readLong("segment_size", params).toInt()
                .takeIf { it > 0 } ?: 4194304
            // 30 days gives 2,592,000 seconds; toLong truncates fractional days.
            val durationSeconds = costDays.value.toLong() * 86_400L
            StorageClient.quoteFee(client, fileSize, chunkSize, k, m, durationSeconds)
        }.fold(
            onSuccess = { cost -> renewingFlag.value = cost },
            onFailure = {
                errorState.value = it.message.toUserMessage()
                renewingFlag.value = null
            })
    }
}
