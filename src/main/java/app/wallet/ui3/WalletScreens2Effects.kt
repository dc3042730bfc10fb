package app.wallet.ui3

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import app.chain.EthClient
import app.chain.RpcJson
import app.melredex.SealToastState
import app.util2.CommonUtils
import app.wallet.components.show
import app.wallet.operation.MutableStateHolder
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The launched effects and the paste action of WalletScreens2's screens. Each effect is built with
// the states it fills; the trailing continuation argument is the compiled lambda's and stays unused.

/** Loads the wallet's recovery words into words, then marks loaded. */
@Suppress("UNCHECKED_CAST")
class MnemonicLoadEffect(
    private val ctx: WalletRepository,
    private val wallet: StoredWallet,
    private val words: MutableState<Any?>,
    private val loaded: MutableState<Any?>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        splitWordsJob(ctx, wallet, words as MutableState<List<String>?>, loaded as MutableState<Boolean>)
    }
}

/** Reads the wallet's private key off the main thread; a key that cannot be read leaves null. */
class PrivateKeyLoadEffect(
    private val ctx: WalletRepository,
    private val wallet: StoredWallet,
    private val privateKey: MutableState<Any?>,
    private val loaded: MutableState<Any?>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        privateKey.value = withContext(Dispatchers.IO) {
            runCatching { ctx.getWalletPrivateKey(wallet.address) }.getOrNull()
        }
        loaded.value = true
    }
}

/**
 * The current wallet's balance in wei, the transfer fee and the node's minimum gas price; the balance is null with no
 * wallet or when the node cannot be read.
 */
class BalanceLoadEffect(
    private val wallet: StoredWallet?,
    private val repository: WalletRepository,
    private val balance: MutableState<Any?>,
    private val fee: MutableState<Any?>,
    private val gasPrice: MutableState<Any?>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (wallet == null) {
            balance.value = null
            return
        }
        try {
            val account = repository.chainClient().getAccount(wallet.address)
            balance.value = RpcJson.readBigIntegerOrZero("balance_wei", account)
            // The transfer's fee as the broadcast sets it: the fee market's gas price (the
            // default when the node names none) for the MsgSend gas limit.
            val feeMarket = runCatching { repository.chainClient().request("/fee-market") }.getOrNull()
            fee.value = RpcJson.gasPriceWeiOrDefault(feeMarket).multiply(java.math.BigInteger.valueOf(300_000L))
            // The node's minimum gas price in gwei; empty when the node names none.
            gasPrice.value = RpcJson.formatGasPriceGwei(repository.chainClient().getStatus()) ?: ""
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            balance.value = null
        }
    }
}

/** A scanned text goes through RecipientResolver: an address is taken as it is, a name is looked up. */
@Suppress("UNCHECKED_CAST")
class ScanResultEffect(
    private val scanned: MutableState<Any?>,
    private val toaster: SealToastState,
    private val resolvedLabel: MutableState<Any?>,
    private val recipient: MutableState<Any?>,
    private val ethClient: EthClient,
    private val resolving: MutableState<Any?>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RecipientResolver(
            scanned as MutableStateHolder<String>, toaster, recipient as MutableStateHolder<String>, ethClient,
            resolving as MutableStateHolder<String?>
        ).resolve()
    }
}

/**
 * Pastes a recipient from the clipboard. An address is taken as it is; a name is shown while it is
 * looked up, and AddressResolver replaces it with the address it resolves to.
 */
@Suppress("UNCHECKED_CAST")
class ScanAction(
    private val toaster: SealToastState,
    private val scope: CoroutineScope,
    private val context: Context,
    private val resolvedLabel: MutableState<Any?>,
    private val recipient: MutableState<Any?>,
    private val ethClient: EthClient,
    private val resolving: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        // Any failure reading the clipboard counts as an empty clipboard.
        val clip = runCatching {
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
        }.getOrNull()
        val candidate = PaymentUriParser.parseRecipient(clip.orEmpty())
        if (candidate == null) {
            toaster.show(CommonUtils.localizeText("收款地址或名字不正确，请检查后重试"), true)
            return
        }
        recipient.value = candidate.text
        resolvedLabel.value = if (candidate.isName) candidate.text else ""
        if (candidate.isName) {
            scope.launch {
                AddressResolver(candidate, toaster, ethClient, resolving as MutableState<String>, recipient as MutableState<String?>)()
            }
        }
    }
}
