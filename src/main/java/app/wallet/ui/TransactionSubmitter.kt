/*
 * Submits a market trade for the current wallet and stores the outcome. submit needs signing
 * authorization, a wallet address and a node snapshot. It then loads a signing key on the IO
 * dispatcher through OrderRefreshCoroutine and passes everything to
 * TradeExecutor2.submitTransaction, with a 120 000 ms timeout and a 2 000 ms poll interval. The
 * returned receipt decides the TradeOutcome message and flags. Any exception becomes an error
 * toast, and busyState is cleared in every outcome, early returns included.
 */
package app.wallet.ui

import app.chain.EthClient
import app.chain.NodeSnapshot
import app.biometric.SigningPolicy
import app.market2.EthGasClient
import app.market2.MarketTradePreview
import kotlinx.coroutines.delay
import app.market2.TradeExecutor2
import app.melredex.SealToastState
import app.wallet.components.show
import app.upload2.ResultMapper
import app.wallet.ui3.toUserMessage
import app.strings.StringMatcher
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import app.wallet.ui3.WalletRepository
import io.melredex.wallet.market.api.MarketRowDto
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransactionSubmitter(
    private val wallet: StoredWallet?,
    private val orderNo: String,
    private val market: MarketRowDto,
    private val txConfig: MarketTradePreview,
    private val onComplete: () -> Unit,
    private val notifier: SealToastState,
    private val errorState: MutableState2<Any?>,
    private val balanceState: MutableState2<Any?>,
    private val chainClient: WalletRepository,
    private val addressState: MutableState2<Any?>,
    private val resultState: MutableState2<Any?>,
    private val busyState: MutableState2<Any?>,
) {
    suspend fun submit() {
        try {
            // 提交前先确认签名授权。
            if (!SigningPolicy.authenticate(true)) {
                errorState.value = null
                return
            }

            // A missing address or node snapshot returns silently. A balanceState value that is
            // not a NodeSnapshot throws instead, and that ends in a toast.
            val address = wallet?.address ?: return
            val account = balanceState.value as NodeSnapshot? ?: return
            // The EVM chain id of the checked node; its chain_id names the network and is no number.
            val chainId = app.chain.NodeSettings.chainIdFor(account.nodeUrl)

            // OrderRefreshCoroutine is called with the withContext scope as its argument. A null
            // result means there is no signing key and is raised as an IllegalStateException,
            // which the catch shows as a toast.
            val orderStatus = withContext(Dispatchers.IO) {
                (OrderRefreshCoroutine(chainClient, address, null) as suspend (Any?) -> String?)(this)
            } ?: throw IllegalStateException(CommonUtils.localizeText("当前账户不能签名"))

            // The RPC client is built from addressState, which must hold a String. orderNo serves
            // as both the client's url and the market address.
            val submitReceipt = TradeExecutor2.submitTransaction(
                client = EthGasClient(
                    session = EthClient(addressState.value as String),
                    url = orderNo,
                ),
                marketAddress = orderNo,
                from = address,
                intentId = market.intentId,
                kind = txConfig.kind,
                privateKey = orderStatus,
                nowSeconds = System.currentTimeMillis() / 1000,
                expectedChainId = chainId,
                expectedPreview = txConfig,
                timeoutMs = 120_000,
                pollIntervalMs = 2_000,
                sleep = { delay(it) },
                onProgress = { ResultMapper(21).invoke(it) },
            )

            errorState.value = null
            val gasNotice = submitReceipt.pending
            // A pending receipt gives the awaiting-confirmation message, with the third flag false
            // and the fourth true. A non-pending receipt gives the submitted message and flips
            // both flags.
            val status = if (gasNotice) {
                CommonUtils.localizeText("交易结果待确认")
            } else {
                CommonUtils.localizeText("交易已提交")
            }
            resultState.value = TradeOutcome(
                status,
                submitReceipt.txHash,
                !gasNotice,
                gasNotice,
            )
            // onComplete runs only after a successful submission, never after an early return or a
            // failure.
            onComplete()
        } catch (error: Exception) {
            notifier.show(
                message = error.message.toUserMessage(),
                isError = true,
            )
        } finally {
            busyState.value = false
        }
    }
}
