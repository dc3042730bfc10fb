/*
 * Signs and broadcasts a transaction and returns its txhash, retrying once if the first attempt
 * fails for lack of gas. Account state is read before the first attempt and read again before the
 * retry, so the second signature uses current chain data. The gas limit is the only input that
 * changes between attempts.
 */
package app.upload2

import app.chain.ChainClient
import app.upload2.GrantService as ChainReader
import app.chain.RpcJson
import app.crypto.TxCodec
import app.crypto.TypedMessage
import java.util.concurrent.CancellationException

/**
 * Orchestrates the sign + broadcast retry loop. Up to 2 attempts: on `out of gas` /
 * `code 11`, re-reads the account state and retries once with a doubled, capped
 * gas limit.
 */
class BroadcastWithRetry(
  private val initialGas: Long,
  private val reporter: (stage: String) -> Unit,
  private val api: ChainClient,
  private val chainId: String,
  private val signers: List<TypedMessage>,
  private val senderAddress: String,
  private val memo: String,
) {
  suspend operator fun invoke(): String {
    var currentGas = initialGas
    reporter("reading_chain")
    var accountState = ChainReader.fetchAccountState(api, chainId)

    repeat(2) { attempt ->
      reporter("signing_tx")
      val feeCoin = accountState.scaleBy(currentGas)
      val signedTx = TxCodec.buildSignedTx(
        signers,
        senderAddress,
        accountState.chainId,
        accountState.accountNumber,
        accountState.sequence,
        feeCoin,
        currentGas,
        memo,
      )
      reporter("broadcasting")
      try {
        val res = api.broadcastTx(signedTx.txBytesBase64, signedTx.signatureBase64, signedTx.publicKeyBase64)
        return RpcJson.readString("txhash", res) ?: ""
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        val message = e.message ?: throw e
        val lower = message.lowercase()
        // Only the first attempt may retry, and only while the limit is below the 5,000,000 cap;
        // any other error is rethrown unchanged.
        val isGasFailure = attempt == 0 &&
          (lower.contains("out of gas") || lower.contains("code 11")) &&
          currentGas < 5_000_000L
        if (!isGasFailure) throw e
        val gasUsed = GasEstimator.gasUsedPattern.find(message)
          ?.groupValues
          ?.get(1)
          ?.toLongOrNull() ?: 0L
        // Example: a limit of 200000 with a gasUsed of 450000 parsed from the message gives
        // max(400000, 900000) = 900000; a gasUsed of 3000000 would be capped to 5000000.
        val next = maxOf(currentGas * 2, gasUsed * 2).coerceAtMost(5_000_000L)
        // Rethrows if the new limit would not exceed the current one, as happens with a
        // non-positive initial gas.
        if (next <= currentGas) throw e
        currentGas = next
        accountState = ChainReader.fetchAccountState(api, chainId)
      }
    }
    error("unreachable: submit must either return or throw")
  }
}
