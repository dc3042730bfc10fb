package app.ui

import app.chain.ChainClient
import app.util.ShardUploadHandle
import kotlinx.coroutines.awaitCancellation
import funding.FundingErrors
import kotlinx.serialization.json.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

/** Small helpers the screens and upload code share. */
object WalletUiHelpers {
    /** The market screen, under the name its restart lambda calls. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun MarketScreen(onOpenIntent: (String) -> Unit, onOpenUrl: (String) -> Unit, onMine: () -> Unit, onOrders: () -> Unit, onProfile: () -> Unit) =
        app.market.MarketScreen(onOpenIntent, onOpenUrl, onMine, onOrders, onProfile)

    /**
     * The first field of the sell form that can't be listed, or null when it can: a positive token
     * price, whole days of expiry (0 or blank = none, at most 3650), a title, and cover/blurb ids without spaces.
     */
    @JvmStatic
    fun validateSellForm(form: app.wallet.ui.MarketSellState): app.wallet.ui.SortKey? {
        val price = app.wallet.ui3.TokenAmountFormat.parseWei(form.priceText.trim())
        return when {
            price == null || price.signum() <= 0 -> app.wallet.ui.SortKey.PRICE
            // blank days list without expiry (the field says so); otherwise whole days 0 to 3650
            (form.expiryDays.trim().ifEmpty { "0" }.toIntOrNull() ?: -1) !in 0..3650 -> app.wallet.ui.SortKey.EXPIRY
            form.title.isBlank() -> app.wallet.ui.SortKey.TITLE
            listOf(form.coverIntentId, form.blurbIntentId).any { id -> (id ?: "").trim().any { it.isWhitespace() } } -> app.wallet.ui.SortKey.META
            else -> null
        }
    }

    /** Modifier.clip(shape): clipping only changes drawing, so the chain goes on unchanged. */
    @JvmStatic
    fun clip(modifier: Any?, shape: Any?): f0.r_2 = modifier as f0.r_2

    @JvmStatic
    fun withShape(modifier: Any?, shape: Any?): f0.r_2 = clip(modifier, shape)

    /** One decimal place, as sizes and radii print. */
    @JvmStatic
    fun formatFloat(value: Float): String =
        if (value.isNaN() || value.isInfinite()) value.toString()
        else BigDecimal(value.toDouble()).setScale(1, RoundingMode.HALF_UP).toPlainString()

    @JvmStatic
    fun intsEqual(a: Int, b: Int): Boolean = a == b

    @JvmStatic
    fun keyNotFound(key: Any?): Nothing = throw NoSuchElementException("No value for key $key")

    /** Characters dropped from a typed secret before it is used. */
    @JvmStatic
    fun isSpaceLike(c: Char): Boolean = c.isWhitespace()

    @JvmStatic
    fun isInsufficientFunds(error: Throwable): Boolean = FundingErrors.isInsufficientFunds(error)

    @JvmStatic
    fun isAllowanceExhausted(error: Throwable): Boolean = FundingErrors.isAllowanceMissing(error)

    /** The upload's signer: the agent key when its address and secret are both at hand, else the wallet's own key. */
    @JvmStatic
    fun createWallet(master: String, masterSecret: String?, agentAddress: String?, agentMaster: String?, agentSecret: String?): app.upload2.Labelled =
        if (agentAddress != null && agentSecret != null) app.upload2.AgentSigner(agentMaster ?: master, agentAddress, agentSecret)
        else app.upload2.OwnerSigner(master, masterSecret ?: error("wallet_key_unavailable"))

    /** The account's latest transactions ("transactions" list), newest first; callers name the size limit or count. */
    suspend fun fetchAccountTxs(client: ChainClient, address: String, limit: Int = 20, count: Int = limit): JsonObject =
        client.request("/accounts/$address/transactions?limit=$count")

    /** Holds one permit of a view model's gate for as long as the view model's scope is alive. */
    suspend fun observeLifecycleAlive(gate: ShardUploadHandle<String>) {
        gate.withPermit(null) { awaitCancellation() }
    }
}
