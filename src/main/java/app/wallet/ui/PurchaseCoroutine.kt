package app.wallet.ui

import android.content.Context
import app.biometric.SigningPolicy
import app.chain.ChainClient
import app.chain.EthClient
import app.chain.NodeSettings
import app.chain.NodeSnapshot
import app.market2.MarketListRequest
import app.market2.SafeTxClient
import app.market2.TradeExecutor
import app.melredex.SealToastState
import app.upload2.ResultMapper
import app.util2.CommonUtils
import app.wallet.components.show
import app.wallet.ui3.TokenAmountFormat
import app.wallet.ui3.WalletRepository
import app.wallet.ui3.toUserMessage
import io.melredex.wallet.market.api.MarketRowDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The job the sell / change-price dialog launches for [row]: lists it on the market contract with
 * the price, days valid, title and cover/intro ids of the form in [form], signed by [address] on
 * the chain [node] reports. [onClose] runs once the listing went out, then [onDone]; a failure
 * only shows a toast. [busy] is cleared on every path.
 */
class PurchaseCoroutine(
    private val row: MarketRowDto,
    private val context: Context,
    private val address: String,
    private val toast: SealToastState,
    private val onClose: () -> Unit,
    private val onDone: () -> Unit,
    // The dialog hands over its plain states; every state here is one class that carries both names.
    private val form: androidx.compose.runtime.MutableState<Any?>,
    private val repository: WalletRepository,
    private val node: androidx.compose.runtime.State<Any?>,
    private val busy: androidx.compose.runtime.MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Signing needs the user's confirmation first; a refusal ends quietly.
            if (!SigningPolicy.authenticate(true)) {
                return
            }
            val state = form.value as MarketSellState
            val priceWei = TokenAmountFormat.parseWei(state.priceText.trim())
                ?: throw IllegalArgumentException(CommonUtils.localizeText("价格必须大于 0"))
            // 0 days (or none) lists without an expiry.
            val days = state.expiryDays.trim().ifEmpty { "0" }.toLong()
            val expiresAt = if (days <= 0L) 0L else System.currentTimeMillis() / 1000L + days * 86_400L
            val snapshot = node.value as NodeSnapshot?
                ?: throw IllegalStateException(CommonUtils.localizeText("节点未就绪"))
            // The EVM chain id of the checked node; its chain_id names the network and is no number.
            val chainId = NodeSettings.chainIdFor(snapshot.nodeUrl)
            val marketAddress = NodeSettings.marketName(context)
            if (marketAddress.isBlank()) {
                throw IllegalStateException(CommonUtils.localizeText("市场合约未配置"))
            }
            val privateKey = withContext(Dispatchers.IO) {
                (OrderRefreshCoroutine(repository, address, null) as suspend (Any?) -> String?)(this)
            } ?: throw IllegalStateException(CommonUtils.localizeText("当前账户不能签名"))
            val request = MarketListRequest(
                expiresAt,
                row.intentId,
                state.title.trim(),
                state.coverIntentId.trim(),
                state.blurbIntentId.trim(),
                priceWei,
            )
            val receipt = TradeExecutor.executeTrade(
                client = SafeTxClient(ChainClient(snapshot.nodeUrl), EthClient(NodeSettings.evmUrl(snapshot.nodeUrl)), marketAddress),
                contractAddress = marketAddress,
                fromAddress = address,
                request = request,
                privateKey = privateKey,
                expectedChainId = chainId,
                confirmationTimeoutMs = 120_000,
                pollIntervalMs = 2_000,
                delay = { delay(it) },
                onProgress = { ResultMapper(21).invoke(it) },
            )
            toast.show(
                CommonUtils.localizeText(if (receipt.pending) "交易结果待确认" else "挂单已提交"),
                false,
            )
            onClose()
            onDone()
        } catch (error: Exception) {
            toast.show(error.message.toUserMessage(), true)
        } finally {
            busy.value = false
        }
    }
}
