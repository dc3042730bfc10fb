/*
 * Loads the current wallet's sales into salesState as a MarketMineState. Three guards come before
 * any network call: a wallet with an address, a node snapshot whose verdict is OK, and a non-blank
 * market name. Each failed guard writes a fresh state with a localized message and returns.
 * Otherwise the state is copied with a loading marker, the query runs on the IO dispatcher, and
 * the result replaces the state. Rows that cannot be read are counted and reported to the user.
 */
package app.wallet.ui

import android.content.Context
import app.chain.NetworkVerdict
import app.chain.NodeSettings
import app.chain.NodeSnapshot
import app.melredex.SealToastState
import app.wallet.components.show
import app.support.AppSupport
import app.strings.StringMatcher
import app.util.StringUtils
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SalesLoader(
    private val wallet: StoredWallet?,
    private val context: Context,
    private val notifier: SealToastState,
    private val salesState: MutableState2<Any?>,
    private val accountState: MutableState2<Any?>,
) {
    suspend fun load() {
        val sellerWallet = wallet
        val sellerAddress = sellerWallet?.address
        // A null wallet and a wallet with no address both end here.
        if (sellerWallet == null || sellerAddress == null) {
            salesState.value = MarketMineState(
                CommonUtils.localizeText("当前账户不能签名"),
                0, false,
            )
            return
        }

        // 只有节点判定为 OK 时，市场列表才相信当前节点链身份。
        val node = accountState.value as NodeSnapshot?
        val account = if (node != null && node.verdict == NetworkVerdict.OK) {
            node
        } else {
            null
        }
        // A node whose verdict is not OK counts as missing. Its chain_id names the network, not the
        // EVM chain the market runs on (NodeSettings.chainIdFor), so it is not parsed as a number.
        if (account == null) {
            salesState.value = MarketMineState(
                CommonUtils.localizeText("节点链身份不一致"),
                0, false,
            )
            return
        }

        val integration = NodeSettings.defaultNode
        val marketAddress = NodeSettings.marketName(context)
        if (StringUtils.isBlank(marketAddress)) {
            salesState.value = MarketMineState(
                CommonUtils.localizeText("市场合约未配置"),
                0, false,
            )
            return
        }

        // This cast sits outside the try. If salesState does not hold a MarketMineState, the
        // exception leaves load instead of becoming an error state.
        salesState.value = MarketMineState.copy(salesState.value as MarketMineState, true, null, 0)
        try {
            // 读不到的订单只计数，并提示用户。
            val rpcUrl = NodeSettings.defaultNode.value as String
            // The query runs on Dispatchers.IO, and load resumes on the caller's context to write
            // the states.
            val rows = withContext(Dispatchers.IO) {
                queryAsset(
                    nodeUrl = rpcUrl,
                    assetId = marketAddress,
                    sellerAddress = sellerAddress,
                )
            }
            // The listing is built from the readable rows, with the unreadable count passed as
            // total.
            salesState.value = AppSupport.toMarketListing(
                rows = rows.rows,
                total = rows.unreadable,
            )
            // A partial read still publishes the rows it got; the toast only reports that some
            // rows were missed.
            if (rows.unreadable > 0) {
                notifier.show(
                    message = CommonUtils.localizeText("有订单没读到"),
                    isError = true,
                )
            }
            // If nothing was read and at least one row failed, for example 0 rows and 3
            // unreadable, the listing is replaced by a copy that carries false and the
            // read-failure message. With 0 rows and 0 unreadable, the empty listing stays.
            if (rows.rows.isEmpty() && rows.unreadable > 0) {
                salesState.value = MarketMineState.copy(salesState.value as MarketMineState,
                    false,
                    CommonUtils.localizeText("市场数据没读到"), 0,
                )
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of showing the cancellation
            // as a load error.
            throw error
        } catch (error: Exception) {
            // Any other failure replaces the state with the exception message, or with the
            // localized fallback when the message is null.
            salesState.value = MarketMineState(
                error.message ?: CommonUtils.localizeText("市场数据没读到"),
                0, false,
            )
        }
    }
}
