package app.wallet.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.chain.ChainVerifier
import app.chain.NodeSettings
import app.market.ui.BaseEncoder
import app.market2.MarketTradePreview
import app.util2.CommonUtils
import app.wallet.components.AppDialog
import app.wallet.components.LocalToast
import app.wallet.ui3.rememberWalletViewModel
import io.melredex.wallet.market.api.MarketRowDto
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.launch

/**
 * What the current account may do with one listing, under its detail: buy, cancel or refund (each reads the
 * terms from the market contract first and signs them after a confirm), or sell / change the price of an own
 * listing in the sell dialog. [onChanged] runs after a trade or listing went out, so the detail reloads.
 */
@Composable
fun OrderActions(row: MarketRowDto, onChanged: () -> Unit) {
    val context = LocalContext.current
    val toast = LocalToast.current
    val repository = rememberWalletViewModel()
    val scope = rememberCoroutineScope()
    val wallet = repository.currentWallet.value as StoredWallet?
    val market = NodeSettings.marketName(context)
    // OrderActionRunner's slots: the sell dialog flag, the delivery flag, the node the terms are read from,
    // the terms read (a MarketTradePreview) and the busy flag.
    val selling = remember(row.intentId) { T.Y_2<Any?>(false) }
    val delivering = remember(row.intentId) { T.Y_2<Any?>(false) }
    val node = remember { T.Y_2<Any?>(NodeSettings.defaultNode.value) }
    val preview = remember(row.intentId) { T.Y_2<Any?>(null) }
    val busy = remember(row.intentId) { T.Y_2<Any?>(false) }
    // The checked node (its EVM chain) and the EVM endpoint TransactionSubmitter signs against.
    val checked = remember { T.Y_2<Any?>(ChainVerifier.cache.value) }
    val evm = remember { T.Y_2<Any?>(NodeSettings.evmUrl(NodeSettings.defaultNode.value as String)) }
    val outcome = remember(row.intentId) { T.Y_2<Any?>(null) }
    val failure = remember(row.intentId) { T.Y_2<Any?>(null) }
    LaunchedEffect(Unit) {
        if (checked.value == null) checked.value = runCatching { ChainVerifier.fetchNodeInfo(NodeSettings.defaultNode.value as String) }.getOrNull()
    }
    if (wallet == null || !wallet.canSign() || market.isBlank()) return
    val me = wallet.address
    val escrow = row.escrow
    val actions = when {
        escrow != null -> when {
            escrow.buyer.equals(me, true) -> listOf(TradeAction.REFUND)
            row.seller.equals(me, true) -> listOf(TradeAction.CONFIRM_DELIVERY)
            else -> emptyList()
        }
        row.seller.equals(me, true) -> if (row.active) listOf(TradeAction.REPRICE, TradeAction.CANCEL_LISTING) else listOf(TradeAction.REPRICE)
        row.active -> listOf(TradeAction.BUY)
        else -> emptyList()
    }
    val button = uistub.Stub.of(B.u0_2::class.java)
    Column {
        for (action in actions) {
            val run = remember(action, row, wallet) {
                OrderActionRunner(action, selling, delivering, toast, wallet, scope, busy, true, market, row, node, preview)
            }
            TextButton(onClick = { run.invoke() }, enabled = busy.value != true) {
                MarketComposables(2, action, busy).invoke(button, T.o_2.wrap(currentComposer), 0)
            }
        }
        (outcome.value as TradeOutcome?)?.let { Text(it.title + " " + it.message) }
    }
    val terms = preview.value as MarketTradePreview?
    if (terms != null) {
        AppDialog(
            onDismissRequest = { preview.value = null },
            title = CommonUtils.localizeText("确认交易"),
            confirmText = CommonUtils.localizeText("确认"),
            onConfirm = {
                busy.value = true
                val submitter = TransactionSubmitter(wallet, market, row, terms, {
                    preview.value = null
                    onChanged()
                }, toast, failure, checked, repository, evm, outcome, busy)
                scope.launch { submitter.submit() }
            },
            confirmEnabled = busy.value != true,
            dismissText = CommonUtils.localizeText("取消"),
        ) {
            MarketComposables(terms, row).invoke(B.B_2.a, T.o_2.wrap(currentComposer), 0)
        }
    }
    if (delivering.value == true) {
        // The seller's delivery: the escrow's terms are read first (submitTransfer), then the settlement is signed
        // (confirmTransaction), the same escrow read and settlement the browser runs for pimu_confirmDelivery.
        val escrowTerms = remember(row.intentId) { T.Y_2<Any?>(null) }
        val reading = remember(row.intentId) { T.Y_2<Any?>(true) }
        LaunchedEffect(row.intentId) { submitTransfer(wallet, context, row, toast, { delivering.value = false }, reading, escrowTerms) }
        AppDialog(
            onDismissRequest = { delivering.value = false },
            title = CommonUtils.localizeText("确认交付"),
            confirmText = CommonUtils.localizeText("确认"),
            onConfirm = {
                busy.value = true
                scope.launch {
                    confirmTransaction(wallet, context, row, { outcome.value = it }, {
                        delivering.value = false
                        onChanged()
                    }, toast, busy)
                }
            },
            confirmEnabled = busy.value != true && escrowTerms.value != null,
            dismissText = CommonUtils.localizeText("取消"),
        ) {
            PimuScreens(reading, escrowTerms, 0).invoke(B.B_2.a, T.o_2.wrap(currentComposer), 0)
        }
    }
    if (selling.value == true) {
        BaseEncoder.OrderConfirmDialog(row, { selling.value = false }, onChanged, T.o_2.wrap(currentComposer), 0)
    }
}
