package app.upload2

import app.chain.ChainClient

/**
 * Runs [TransferDispatcher.dispatchByType] for a list of names.
 */
class ReadListJob(
  private val api: ChainClient,
  private val signer: Signer,
) {
  /**
   * The transport is always null here, and names may be null.
   */
  suspend operator fun invoke(names: List<String>?): Any? =
    TransferDispatcher.dispatchByType(api, signer, names, transport = null)
}
