/*
 * Looks up one market listing for a trade, stores it in a shared state, and reports any failure as
 * an error toast. The class is itself a suspend block that takes a scope. invoke wraps fetch in a
 * suspend lambda and starts it on the given continuation, so the launching coroutine drives fetch.
 * fetch reads the node selection from inputState, builds an RPC client from it, and asks
 * TradeExecutor2.lookupListing for the listing at the current Unix second. loadingState is cleared
 * whatever the outcome.
 */
package app.wallet.ui

import app.chain.EthClient
import app.chain.NodeSettings
import app.market2.EthGasClient
import app.market2.TradeExecutor2
import app.market2.TradeKind
import app.melredex.SealToastState
import app.wallet.components.show
import app.wallet.ui3.toUserMessage
import app.wallet.operation.MutableState2
import io.melredex.wallet.market.api.MarketRowDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AccountFetcher(
    private val walletAddress: String,
    private val assetId: String,
    private val market: MarketRowDto,
    private val config: TradeKind,
    private val notifier: SealToastState,
    private val inputState: MutableState2<Any?>,
    private val resultState: MutableState2<Any?>,
    private val loadingState: MutableState2<Any?>,
) : Function2<Any?, Continuation<Any?>, Any?> {
    /** The form OrderActionRunner launches: the same arguments, then the launch's unused continuation. */
    constructor(
        walletAddress: String,
        assetId: String,
        market: MarketRowDto,
        config: TradeKind,
        notifier: SealToastState,
        inputState: MutableState2<Any?>,
        resultState: MutableState2<Any?>,
        loadingState: MutableState2<Any?>,
        completion: Continuation<*>?,
    ) : this(walletAddress, assetId, market, config, notifier, inputState, resultState, loadingState)

    /** Launched as a suspend (scope) -> Unit block: runs [fetch]. */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { fetch() }
        // Starts the block in the caller's frame with no dispatcher. If fetch suspends, this
        // returns the suspended marker and completion is resumed when fetch finishes; otherwise
        // the result comes back at once.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun fetch() {
        try {
            val integration = NodeSettings.defaultNode
            // inputState must hold a String. Any other value, null included, throws here, and the
            // catch turns that into an error toast.
            val rpcUrl = NodeSettings.evmUrl(inputState.value as String)
            resultState.value = TradeExecutor2.lookupListing(
                client = EthGasClient(EthClient(rpcUrl), walletAddress),
                marketAddress = walletAddress,
                actorAddress = assetId,
                intentId = market.intentId,
                kind = config,
                nowSeconds = System.currentTimeMillis() / 1000,
            )
        } catch (error: Exception) {
            // On any exception from the cast, the client setup or the lookup, resultState keeps
            // its previous value and only the toast reports the failure.
            notifier.show(
                message = error.message.toUserMessage(),
                isError = true,
            )
        } finally {
            // Runs on success and on failure alike, so the loading flag is never left set.
            loadingState.value = false
        }
    }
}
