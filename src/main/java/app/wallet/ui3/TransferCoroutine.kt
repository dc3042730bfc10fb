/*
 * Validates a token transfer form and, only if every check passes, publishes a TokenDraft for the
 * confirm step. The amount is checked against the loaded Quote. The recipient comes from a payment
 * link's address or from a name lookup that also writes into lookupResult. The wallet's own
 * address is refused. Any exception's message lands in statusText, so that one field reports every
 * validation failure.
 */
package app.wallet.ui3

import app.chain.EnsResolver
import app.chain.EthClient
import app.crypto.Secp256k1Utils
import app.upload2.Quote
import app.upload2.TxSender
import app.util2.CommonUtils
import app.wallet.operation.MutableState
import app.wallet.operation.MutableState2
import app.wallet.ui3.WalletScreens2
import io.melredex.wallet.wallet.StoredWallet
import java.math.BigInteger

suspend fun transferCoroutine(
  statusText: MutableState2<String>,
  balance: MutableState2<Quote?>,
  amount: MutableState<String>,
  recipient: MutableState2<String>,
  lookupResult: MutableState2<String?>,
  result: MutableState2<TokenDraft?>,
  provider: EthClient,
  wallet: StoredWallet,
  contactSource: WalletRepository,
) {
  // Cleared first so that a message from an earlier attempt is gone once this run succeeds.
  statusText.value = ""
  try {
    // Without a loaded quote there is no balance or decimals to check against, so this fails with
    // a loading message.
    val bal = balance.value ?: error(CommonUtils.localizeText("正在读取余额与油费…"))
    val max = bal.balance
    val decimals = bal.decimals
    // A null parse result is reported with the token's decimal count filled into the message.
    val amountInUnits = TxSender.parseAmount(decimals, amount.value)
      ?: throw IllegalArgumentException(
        CommonUtils.formatText("金额必须是正数，最多 {0} 位小数", decimals),
      )
    if (amountInUnits <= BigInteger.ZERO) throw IllegalArgumentException(CommonUtils.localizeText("金额必须大于 0"))
    // The balance in the message goes through the capped decimal formatter, while the requested
    // amount is echoed as typed.
    if (amountInUnits > max) {
      throw IllegalArgumentException(
        CommonUtils.formatText(
          "余额不足：这一档只有 {0}，要转 {1}",
          TokenAmountFormat.formatWithDecimalsCapped(max, decimals),
          amount.value,
        ),
      )
    }
    val typed = recipient.value.trim()
    // 链接自带地址（不是名字）时直接用，否则按名字去查地址
    val link = PaymentUriParser.parseRecipient(typed)
    // A link that carries a name rather than an address gives null here, which forces the lookup
    // below.
    val prefilledAddress = link?.takeIf { !it.isName }?.text
    val address =
      prefilledAddress
        ?: WalletScreens2.runWithLoading(
          chain = provider,
          address = lookupResult as androidx.compose.runtime.MutableState<Any?>,
          raw = typed,
        )
        ?: throw IllegalArgumentException(CommonUtils.localizeText("收款地址或名字不正确，请检查后重试"))
    // Both addresses are checksummed before the case-insensitive comparison, so different casings
    // of the same address still match.
    val checksummed = Secp256k1Utils.toSafeChecksumAddress(address)
    val own = Secp256k1Utils.toSafeChecksumAddress(wallet.address)
    if (checksummed.equals(own, ignoreCase = true)) throw IllegalArgumentException(CommonUtils.localizeText("不能转给自己"))
    // Contacts match the checksummed address ignoring case, and a contact with an empty name falls
    // through to the typed-name fallback.
    @Suppress("UNCHECKED_CAST")
    val resolvedName = (contactSource.state.contacts.value as List<io.melredex.wallet.wallet.Contact>)
      .firstOrNull { it.address.equals(checksummed, ignoreCase = true) }
      ?.name
      .orEmpty()
      .ifEmpty {
        // 联系人里没有这个地址时，手动输入的名字规范化后作为显示名
        if (prefilledAddress == null) EnsResolver.normalizeName(typed)?.let(EnsResolver::withSuffix).orEmpty()
        else ""
      }
    // Setting the draft is the only success signal, and it is reached only after every check above
    // has passed.
    result.value =
      TokenDraft(
        to = checksummed,
        toName = resolvedName,
        humanAmount = amount.value,
      )
  } catch (e: Exception) {
    // An exception without a message still produces a generic failure text.
    statusText.value = e.message ?: CommonUtils.localizeText("转账失败")
  }
}
