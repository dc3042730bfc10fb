package app.wallet.ui3

import app.chain.EnsResolver
import app.chain.EthClient
import app.crypto.Secp256k1Utils
import app.upload2.Quote
import app.upload2.TxSender
import app.util2.CommonUtils
import app.wallet.operation.MutableState
import app.wallet.operation.MutableState2
import io.melredex.wallet.wallet.StoredWallet
import java.math.BigInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray

// LaunchWalletJob starts these as suspend-lambda classes, `new X(null, states..., client, wallet, store)`.

/** The token page's send button (LaunchWalletJob kind 0): checks the form and leaves a TokenDraft to confirm. */
class TransferCoroutine(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val statusText: T.MutableState<*>,
    private val balance: T.MutableState<*>,
    private val amount: T.MutableState<*>,
    private val recipient: T.MutableState<*>,
    private val lookupResult: T.MutableState<*>,
    private val result: T.MutableState<*>,
    private val provider: EthClient,
    private val wallet: StoredWallet,
    private val contactSource: WalletRepository,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        transferCoroutine(
            statusText as MutableState2<String>, balance as MutableState2<Quote?>, amount as MutableState<String>,
            recipient as MutableState2<String>, lookupResult as MutableState2<String?>, result as MutableState2<TokenDraft?>,
            provider, wallet, contactSource,
        )
    }
}

/** The native send form's button (LaunchWalletJob kind 1): checks the form and leaves a TransferDraft to confirm. */
class TransferJob(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val statusText: T.MutableState<*>,
    private val amount: T.MutableState<*>,
    private val fee: T.MutableState<*>,
    private val recipient: T.MutableState<*>,
    private val resolving: T.MutableState<*>,
    private val result: T.MutableState<*>,
    private val provider: EthClient,
    private val wallet: StoredWallet,
    private val contactSource: WalletRepository,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val status = statusText as MutableState2<String>
        status.value = ""
        try {
            // The fee comes from the balance effect; until it lands the form cannot be checked.
            val gasFee = (fee as MutableState2<BigInteger?>).value ?: error(CommonUtils.localizeText("正在读取余额与油费…"))
            val typedAmount = (amount as MutableState2<String>).value
            // The native coin has 18 decimals (the confirm dialog formats units as wei).
            val units = TxSender.parseAmount(18, typedAmount)
                ?: throw IllegalArgumentException(CommonUtils.formatText("金额必须是正数，最多 {0} 位小数", 18))
            if (units <= BigInteger.ZERO) throw IllegalArgumentException(CommonUtils.localizeText("金额必须大于 0"))
            val balance = provider.callBigInteger("eth_getBalance", buildJsonArray {
                add(JsonPrimitive(wallet.address)); add(JsonPrimitive("latest"))
            }, true)
            if (units + gasFee > balance) {
                throw IllegalArgumentException(
                    CommonUtils.formatText(
                        "余额不足：这一档只有 {0}，要转 {1}",
                        TokenAmountFormat.formatWeiGrouped(balance), typedAmount,
                    ),
                )
            }
            val typed = (recipient as MutableState2<String>).value.trim()
            // Same recipient rules as the token page: an address from a link is used as is, a name is looked up.
            val link = PaymentUriParser.parseRecipient(typed)
            val prefilledAddress = link?.takeIf { !it.isName }?.text
            val address = prefilledAddress
                ?: WalletScreens2.runWithLoading(
                    chain = provider,
                    address = resolving as androidx.compose.runtime.MutableState<Any?>,
                    raw = typed,
                )
                ?: throw IllegalArgumentException(CommonUtils.localizeText("收款地址或名字不正确，请检查后重试"))
            val checksummed = Secp256k1Utils.toSafeChecksumAddress(address)
            if (checksummed.equals(Secp256k1Utils.toSafeChecksumAddress(wallet.address), ignoreCase = true)) {
                throw IllegalArgumentException(CommonUtils.localizeText("不能转给自己"))
            }
            val resolvedName = (contactSource.state.contacts.value as List<io.melredex.wallet.wallet.Contact>)
                .firstOrNull { it.address.equals(checksummed, ignoreCase = true) }
                ?.name
                .orEmpty()
                .ifEmpty {
                    if (prefilledAddress == null) EnsResolver.normalizeName(typed)?.let(EnsResolver::withSuffix).orEmpty()
                    else ""
                }
            // Code at the address marks a contract; the confirm dialog warns about those.
            val code = provider.getCode(checksummed).removePrefix("0x")
            val isContract = code.isNotEmpty() && code.any { it != '0' }
            (result as MutableState2<TransferDraft?>).value = TransferDraft(checksummed, resolvedName, units, gasFee, isContract)
        } catch (e: Exception) {
            status.value = e.message ?: CommonUtils.localizeText("转账失败")
        }
    }
}
