package app.upload2

import app.chain.BlockNumberCache
import app.chain.ChainClient
import io.melredex.wallet.data.FileVault

class WrapAndStoreJob(
  private val store: EnvelopeFactory,
  private val envelopeBuilder: ChainEnvelopeBuilder,
  private val api: ChainClient,
  private val result: Gateway,
  private val accountInfo: AccountInfo,
  private val walletName: String,
  private val recipients: List<String>?,
  private val signer: Signer,
) {
  suspend operator fun invoke(walletKey: String) {
    store.report("wrapping_key", walletKey)
    // Only the envelope list is used; the chain id is discarded.
    val (_, plannedEnvelopes) = envelopeBuilder()
    // The creation time is a block number from the node, not a wall-clock time.
    val createdAt = BlockNumberCache.fetchBlockNumber(api.getBaseUrl())
    val envReadStage = ReadListJob(api, signer)
    result.envelopes = FileVault.buildKeyEnvelopes(
      plannedEnvelopes = plannedEnvelopes,
      entropy = walletKey,
      collectionName = walletName,
      createdBy = accountInfo.address,
      createdAt = createdAt,
      keyType = accountInfo.keyType,
      recipients = recipients,
      readStage = envReadStage,
    )
  }
}
