/*
 * Reads a token contract's decimals and symbol through a client on the default EVM node and, when
 * an owner address is given, that owner's raw balance formatted with those decimals. Network calls
 * run on Dispatchers.IO, and their results go into the caller's state holders. The loading flag
 * stays on for the whole call and is cleared in finally.
 */
package app.wallet.ui3

import app.chain.EthClient
import app.chain.NodeSettings
import app.state.MutableStateHolder
import app.upload2.ContractUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigInteger

internal class BalanceFetcher(
    private val ownerAddress: String?,
    private val loading: MutableStateHolder<Any?>,
    private val statusText: MutableStateHolder<Any?>,
    private val tokenAddress: String,
    private val decimals: MutableStateHolder<Any?>,
    private val symbol: MutableStateHolder<Any?>,
    private val balanceState: MutableStateHolder<Any?>,
) {

    /** 查询代币的精度和符号；给出持有人地址时再查余额。 */
    suspend fun fetch() {
        loading.value = true
        statusText.value = ""
        try {
            val client = EthClient(NodeSettings.defaultEvmUrl())
            val meta = withContext(Dispatchers.IO) { ContractUtils.fetchTokenMetadata(client, tokenAddress) }
            decimals.value = meta.decimals
            // A blank symbol keeps whatever symbol the holder already shows.
            if (meta.symbol.isNotBlank()) symbol.value = meta.symbol
            // Without an owner only the metadata is loaded; returning here still runs the finally
            // block.
            val owner = ownerAddress ?: return
            val raw: BigInteger = withContext(Dispatchers.IO) { client.callToBigInteger(tokenAddress, owner) }
            balanceState.value = TokenAmountFormat.formatWithDecimals(raw, meta.decimals)
        } catch (error: Exception) {
            // Cancellation is rethrown so a stopped coroutine ends instead of being shown as an
            // error.
            if (error is CancellationException) throw error
            // 已有余额时不显示错误
            if (balanceState.value == null) {
                statusText.value = UploadErrorMessages.toUserMessage(error.message)
            }
        } finally {
            loading.value = false
        }
    }
}
