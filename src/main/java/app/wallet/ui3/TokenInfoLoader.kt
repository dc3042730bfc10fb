/*
 * Reads ERC-20 style metadata for one contract and writes either the metadata into tokenInfo or a
 * localized message into mode. The finally block clears loading on every exit.
 */
package app.wallet.ui3

import app.upload2.TokenMeta
import app.upload2.TokenMetadataFetcher
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder
import kotlin.coroutines.cancellation.CancellationException

internal class TokenInfoLoader(
    private val apiProvider: WalletRepository,
    private val contract: String,
    private val mode: MutableStateHolder<String>,
    private val tokenInfo: MutableStateHolder<TokenMeta?>,
    private val loading: MutableStateHolder<Boolean>,
) {
    suspend fun load() {
        try {
            val meta = TokenMetadataFetcher.fetchTokenInfo(apiProvider.selectedWallet(), contract)
            // A null result leaves tokenInfo unchanged and sets a localized notice instead.
            if (meta == null) {
                mode.value = CommonUtils.localizeText("这个合约读不到币种信息（可能不是 ERC-20）")
            } else {
                tokenInfo.value = meta
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown before the generic catch so the coroutine still stops.
            throw error
        } catch (error: Exception) {
            // Localized prefix plus the exception message, or a localized fallback when the
            // message is null.
            mode.value = CommonUtils.localizeText("读取失败：") + (error.message ?: CommonUtils.localizeText("网络异常"))
        } finally {
            loading.value = false
        }
    }
}
