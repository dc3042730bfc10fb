/*
 * Reports the key-wrapping stage and plans the envelopes. It then builds key envelopes and
 * broadcasts messages through the callback, writing the outcome into the shared result reference.
 */
package app.upload2

import app.chain.BlockNumberCache
import app.chain.ChainClient
import io.melredex.wallet.data.FileVault
import kotlin.jvm.internal.Ref

class WrapAndStoreJob(
  private val store: EventSink,
  private val envelopeBuilder: ChainEnvelopeBuilder,
  private val api: ChainClient,
  private val result: Ref.ObjectRef<String>,
  private val accountInfo: AccountInfo,
  private val walletAddress: String,
  private val recipients: List<String>?,
  private val signer: Signer,
) {
  suspend operator fun invoke(intentId: String) {
    store.report("wrapping_key", intentId)
    val (_, plannedEnvelopes) = envelopeBuilder()
    val createdAt = BlockNumberCache.fetchBlockNumber(api.getBaseUrl())
    // The owner key is passed only when the signer is an OwnerSigner, and the agent key only for
    // agent key types.
    result.element = FileVault.buildKeyEnvelopes(
      plannedEnvelopes,
      intentId,
      accountInfo.address,
      (signer as? OwnerSigner)?.privateKey,
      createdAt,
      (signer as? AgentSigner)?.privateKey?.takeIf { accountInfo.keyType == "agent" },
      recipients,
    ) { broadcastMessages(api, signer, it) }
  }
}
