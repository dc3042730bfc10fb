/*
 * Builds, signs and broadcasts a transfer transaction for one intent, then checks that it took
 * effect on chain. If the intent response has an encryption block, it first recovers the data key
 * and checks it against the recorded hash. If the recipient has no live envelope, it adds a
 * key-envelope message ahead of the transfer message in the caller's messages list. All messages
 * go out in one signed transaction, built from account state read at the start. The intent is then
 * re-read until its user field matches recipientAddress.
 */
package app.upload2

import app.bridge.AgentKeyMapper
import app.chain.BlockNumberCache
import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.EnvelopeCodec as KeyHashMatcher
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.util2.CommonUtils
import app.wallet.ui3.AddressFormatter
import app.wallet.ui3.ValueUpdater as ValueSetter
import io.melredex.wallet.data.FileVault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject

class TransferBroadcastJob(
    private val logger: ValueSetter,
    private val client: ChainClient,
    private val walletId: String,
    private val response: JsonObject,
    private val intentId: String,
    private val keyHint: String?,
    private val recipients: List<*>,
    private val context: AgentKeyMapper,
    private val recipientAddress: String,
    private val chainId: String,
    private val messages: ArrayList<TypedMessage>,
    private val scope: CoroutineScope
) {
    suspend fun run(): String {
        logger("reading_chain")
        // Read once, before any message is built. The fee, account number and sequence used for
        // signing all come from this snapshot.
        val accountState = GrantService.fetchAccountState(client, walletId)
        // Key recovery and the envelope step run only for encrypted intents. Unencrypted ones go
        // straight to the transfer message.
        if (RpcJson.hasEncryptionBlock(response)) {
            logger("recovering_key")
            val dataKey = FileVault.unwrapDataKey(
                client = client,
                intentId = intentId,
                ownerAddress = walletId,
                privateKey = keyHint.orEmpty(),
                agentKeys = recipients as List<EnvelopeUnwrapReq>,
                keySource = { context.invoke(it) as String? }
            )
            // A missing encryption object or key_hash gives an empty string, which skips the check
            // below. The "0x" prefix is removed so the hex can be compared.
            val expectedHash = (response["encryption"] as? JsonObject)?.let { RpcJson.readString("key_hash", it) }.orEmpty().removePrefix("0x")
            // A data key that does not match aborts the job before anything is added to messages
            // or broadcast.
            if (expectedHash.isNotEmpty() && !KeyHashMatcher.matchesKeyHash(expectedHash, dataKey)) {
                throw RpcException(CommonUtils.localizeText("数据钥匙与链上记录不符，已中止"), 0)
            }
            logger("checking_envelope")
            val envelopes = RpcJson.readObjectList(
                "envelopes",
                client.request("/key-envelopes?intent_id=$intentId&recipient=$recipientAddress&recipient_type=address")
            )
            // A new envelope is only needed when the recipient has no active (non-revoked) one
            if (envelopes.isEmpty() || envelopes.all { envelope -> RpcJson.readString("revoked", envelope)?.toBooleanStrictOrNull() ?: false }) {
                // The recipient must have a registered encryption key. Without one the whole
                // transfer fails with CacheLookupException.
                val recipientEncryptionKey = EnvelopeCrypto.fetchAgentEncryptionKey(client, recipientAddress)
                    ?: throw CacheLookupException(CommonUtils.localizeText("对方地址还没登记收件公钥，无法接收加密文件。让对方在钱包数据页右上角「···」里登记后再试。"))
                logger("envelope")
                val draft = EnvelopeCrypto.wrapForAddress(recipientAddress, recipientEncryptionKey, "", dataKey)
                val currentBlock = BlockNumberCache.fetchBlockNumber(client.baseUrl)
                val draft2 = EnvelopeCrypto.buildDelegatedEnvelope(draft, intentId, walletId, chainId, null, currentBlock, 0L)
                // Added to the same list before the transfer message, so the envelope and the
                // transfer are signed and broadcast together.
                messages += TxCodec.buildPutKeyEnvelope(draft2.code, draft2.expiresAt, draft2.keyEpoch, walletId, intentId, draft2.recipient, draft2.algorithm, draft2.dataKeyHash, draft2.listingId, draft2.deliverer, draft2.encryptedDataKey, draft2.nonce, draft2.signature, draft2.ephemeralPublicKey, draft2.salt)
            }
        }

        // Field 1 is the owner's cosmos-form address from walletId. Field 2 is a 32-byte storage
        // id taken from intentId. Field 3 is the decoded recipientAddress.
        messages += TypedMessage(
            "/pimu.storage.MsgTransferIntent",
            TxCodec.concat(
                TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(walletId)),
                TxCodec.encodeBytesField(2, Secp256k1Utils.hexToStorageId(32, intentId)),
                TxCodec.encodeBytesField(3, TxCodec.decodeAddress(recipientAddress))
            )
        )

        logger("broadcast")
        // Gas is fixed at 500,000 whether or not an envelope message was added. The fee is this
        // limit scaled by the fetched account state.
        val gasLimit = GAS_PIMU_BASE
        val feeAmount = accountState.scaleBy(gasLimit)
        val signed = TxCodec.buildSignedTx(
            messages,
            chainId,
            accountState.chainId,
            accountState.accountNumber,
            accountState.sequence,
            feeAmount,
            gasLimit,
            "pimu-transfer"
        )
        val broadcastBody = client.broadcastTx(signed.txBytesBase64, signed.signatureBase64, signed.publicKeyBase64)
        // A missing or blank txhash throws even though the transaction may already be on chain.
        val txHash = RpcJson.readString("txhash", broadcastBody)?.takeUnless { it.isBlank() }
            ?: throw RpcException(CommonUtils.localizeText("交易已广播但没拿到交易哈希，请到浏览器确认结果"), 0)

        // Poll the intent until the new owner shows up on chain
        var owner = walletId
        // Up to five reads, with a 400 ms pause before each one after the first, so at most 1.6 s
        // of waiting in total.
        repeat(5) { attempt ->
            if (attempt > 0) delay(400)
            // A failed read is not fatal and just uses up that attempt.
            val intent = runCatching { client.getIntent(intentId) }.getOrNull() ?: return@repeat
            // If the response has no user field, the last known owner is kept.
            owner = RpcJson.readString("user", intent) ?: owner
            if (owner.equals(recipientAddress, ignoreCase = true)) return txHash
        }
        // Reports the last owner seen. This is still walletId if no read returned a user.
        throw RpcException(CommonUtils.formatText("转让没有在链上生效，文件仍属于 {0}", AddressFormatter.formatAddress(owner)), 0)
    }

    companion object {
        private const val GAS_PIMU_BASE = 500_000L
    }
}
