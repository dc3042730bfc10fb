package app.upload2

import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.EnvelopeCrypto
import app.upload2.EnvelopeCrypto as AgentEnvelopes
import app.crypto.Secp256k1Utils

/**
 * Builds the key-envelope plan for an upload.
 *
 * Returns the chain_id read from `/status` plus the ordered envelope list. The
 * first row is the owner envelope; further rows are agent envelopes.
 */
class ChainEnvelopeBuilder(
  private val api: ChainClient,
  private val walletKey: String,
  private val address: String,
  private val passphrase: String?,
  private val dataKey: ByteArray,
  private val signer: Signer,
  private val keyType: String,
  private val useAgentKey: Boolean,
  /**
   * The agent's storage encryption key, used to derive the agent's vault key.
   */
  private val encryptionKey: String?,
  /**
   * Wallet storage: also wrap an agent recipient envelope when an agent signer
   * and its encryption key are available.
   */
  private val withOwnerEnvelope: Boolean,
) {
  /**
   * Fetches `chain_id` from `/status` and returns it alongside the envelope list.
   */
  suspend operator fun invoke(): Pair<String, List<EnvelopePlan>> {
    // Either key spelling is accepted, camelCase first; if neither is present the upload fails
    // with code 0 before any key material is derived.
    val res = api.request("/status")
    val chainId = RpcJson.readString("chainId", res) ?: RpcJson.readString("chain_id", res)
      ?: throw RpcException("chain did not report a chain_id", 0)
    val envelopes = mutableListOf<EnvelopePlan>()
    // The vault key depends on the chain id, so the same wallet key and address give a different
    // key on another chain.
    var storageVaultKey = EnvelopeCrypto.deriveStorageVaultKey(walletKey, address, chainId)
    // A null or empty passphrase leaves the vault key unchanged; otherwise the collection key
    // derived from it replaces the vault key for the owner envelope.
    if (passphrase != null && passphrase.isNotEmpty()) {
      storageVaultKey = EnvelopeCrypto.deriveCollectionKey(passphrase, storageVaultKey)
    }
    // Owner envelope: the owner's storage-vault key wraps the file's data key.
    // It is always produced so the owner can decrypt their own uploads.
    val now = 0L
    // A fresh nonce on every call, so building the plan twice gives different ciphertext for the
    // same data key.
    val wrap = EnvelopeCrypto.wrapDataKeyWithNewNonce(dataKey, storageVaultKey)
    // SHA-256 of the plain data key, in hex, stored next to the wrapped copy.
    val dataKeyHash = Secp256k1Utils.sha256Hex(dataKey)
    envelopes.add(
      EnvelopePlan(
        address,
        "owner",
        "AES-256-GCM/key-wrap-v1",
        wrap.encryptedDataKey,
        wrap.nonce,
        dataKeyHash,
        null,
        "",
        "",
        "",
        now,
      ),
    )
    // Null whenever the signer is not an AgentSigner.
    val agentSigner = signer as? AgentSigner
    // For agent-signed writes, a missing agent signer or encryption key is an error rather than a
    // silent skip. With useAgentKey false, only the owner envelope is produced.
    if (keyType == "agent") {
      // Agent-signed write: add the envelope the agent decrypts.
      if (useAgentKey) {
        val agent = agentSigner
          ?: throw RpcException("agent envelope needs an Agent Key signer", 0)
        val encKey = encryptionKey ?: throw RpcException("agent encryption key unavailable", 0)
        val agentAddress = agent.address
        val agentVaultKey = EnvelopeCrypto.deriveStorageVaultKey(encKey, agentAddress, chainId)
        envelopes.add(AgentEnvelopes.wrapForAgent(agentAddress, dataKey, agentVaultKey))
      }
    } else {
      // Wallet storage: wrap an agent recipient envelope unless the agent is the owner.
      if (withOwnerEnvelope && useAgentKey && agentSigner != null && encryptionKey != null) {
        val agentAddress = agentSigner.address
        // Addresses differing only in letter case count as the same recipient, so the owner is
        // never wrapped twice.
        if (!agentAddress.equals(address, ignoreCase = true)) {
          val agentVaultKey = EnvelopeCrypto.deriveStorageVaultKey(encryptionKey, agentAddress, chainId)
          envelopes.add(AgentEnvelopes.wrapForAgent(agentAddress, dataKey, agentVaultKey))
        }
      }
    }
    // The owner envelope is always first, followed by at most one agent envelope.
    return chainId to envelopes
  }
}
