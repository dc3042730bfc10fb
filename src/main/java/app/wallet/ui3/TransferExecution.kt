/*
 * Submits a confirmed TokenDraft through the executor and turns the outcome into a SendOutcome. On
 * success it records the returned hash and posts a transfer notification. A
 * TransferUnknownException is reported as a pending result that keeps its hash. Other failures
 * prefix the parsed reason with the stage title keyed by errorField. errorField and busyFlag are
 * reset on every outcome.
 */
package app.wallet.ui3

import android.content.Context
import app.chain.EthClient
import app.upload2.ChainActionCoroutine
import app.upload2.Quote
import app.upload2.TransferUnknownException
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import io.melredex.wallet.wallet.StoredWallet

suspend fun transferExecution(
  executor: InputHolder,
  request: TokenDraft,
  balanceInfo: Quote,
  context: Context,
  walletStore: WalletRepository,
  service: EthClient,
  token: String,
  wallet: StoredWallet,
  amountField: MutableState2<String>,
  errorField: MutableState2<String>,
  resultField: MutableState2<SendOutcome?>,
  busyFlag: MutableState2<Boolean>,
) {
  val symbol = balanceInfo.symbol
  val amountStr = request.humanAmount
  val recipient = request.to
  try {
    // The submit result is cast to String and used as the transaction hash, and errorField is
    // handed in as retryError.
    val hash =
      executor.submit(
        false,
        ChainActionCoroutine(
            walletStore = walletStore,
            ethClient = service,
            network = token,
            wallet = wallet,
            draft = request,
            retryAmount = amountField,
            retryError = errorField,
          ) as (Any?) -> Any?,
      ) as String
    resultField.value =
      SendOutcome(
        true,
        CommonUtils.localizeText("代币转账已提交，入账需等待出块"),
        CommonUtils.formatText(
            "{0} {1} → {2}",
            TokenAmountFormat.normalizeDecimal(amountStr),
            symbol,
            AddressFormatter.compactAddress(recipient),
          ),
        hash, false,
      )
    CommonUtils.notifyTransferOut(
      context = context,
      amount = amountStr,
      symbol = symbol,
      to = recipient,
      hash = hash,
    )
  } catch (e: TransferUnknownException) {
    // The carried hash and the final true flag mark this as unconfirmed rather than failed, which
    // is why the text warns against resending.
    resultField.value =
      SendOutcome(
        false,
        CommonUtils.localizeText("转出结果待确认"),
        CommonUtils.localizeText("网络中断，暂时查不到这笔转出的链上结果。请稍后在交易记录中核对，不要重复转账。"),
        e.txHash,
        true,
      )
  } catch (e: Exception) {
    val reason = WalletScreens2.parseBroadcastError(e.message)
    // An empty errorField means no stage was recorded, so only the parsed reason is shown.
    val stage = errorField.value.takeIf { it.isNotEmpty() }
    // A stage key with no label also yields null, which falls back to the bare reason.
    val stageTitle = stage?.let { (UploadStages.stageLabels()[it] as FlowStep?)?.title }
    resultField.value =
      SendOutcome(
        false,
        CommonUtils.localizeText("转出失败"),
        if (stageTitle != null) CommonUtils.formatText("「{0}」这一步没过去：{1}", stageTitle, reason)
          else reason, null, false,
      )
  } finally {
    // Runs on every path: it clears the stage marker for the next attempt and releases the busy
    // state.
    errorField.value = ""
    busyFlag.value = false
  }
}
