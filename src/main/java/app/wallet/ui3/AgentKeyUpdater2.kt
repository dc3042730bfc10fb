/*
 * Builds, signs and broadcasts a MsgUpdateAgentKey transaction that grants an agent address access
 * to a list of shared keys. The steps must run in order: the wallet's private key is loaded, the
 * account state supplies the chain id for deriving the vault key, that key resolves the escrow
 * key, a data grant is built from it, and the current allowance limits are copied into the
 * message. A failure at any step throws, so nothing is broadcast.
 */
package app.wallet.ui3

import app.crypto.EnvelopeCrypto
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.upload2.fetchAllowance
import app.upload2.TxBroadcaster
import app.upload2.GrantService
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder
import app.wallet.ui.StateSetterLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Submits an on-chain agent-key data-scope update. */
internal class AgentKeyUpdater2(
    private val client: WalletRepository,
    private val accountId: String,
    private val keyName: String,
    private val escrowId: String?,
    private val scope: CoroutineScope,
    private val address: String,
    private val sharedKeys: List<String>,
    private val ownerKey: String,
    private val ownerSecret: String,
    private val options: Map<String, Any?>,
    private val statusFlow: MutableStateHolder<Any?>
) {
    suspend operator fun invoke() {
        // The key lookup runs on Dispatchers.IO, and a null key aborts with IllegalStateException
        // before any chain call is made.
        val privateKey = withContext(Dispatchers.IO) {
            client.getWalletPrivateKey(accountId)
        } ?: error(CommonUtils.localizeText("私钥不可用"))
        val chainClient = client.chainClient()
        val accountState = GrantService.fetchAccountState(
            chainClient,
            accountId
        )
        // The derived key depends on the chain id, so it can only be computed after
        // fetchAccountState returns.
        val privateBytes = EnvelopeCrypto.deriveStorageVaultKey(keyName, accountId, accountState.chainId)
        // A given escrowId is used as it is. Otherwise the escrowed key is decrypted with the
        // algorithm named in options, or with the default when that option is missing or empty,
        // and is hex-encoded with a 0x prefix. Any decrypt failure is replaced by an
        // IllegalStateException with a localized message.
        val resolvedEscrowId = escrowId ?: run {
            runCatching {
                val algorithm = options["escrow_algorithm"]?.toString()?.takeIf { it.isNotEmpty() }
                    ?: "AES-256-GCM/agent-escrow-v1"
                "0x" + Secp256k1Utils.toHex(
                    EnvelopeCrypto.decryptEscrowedKey(
                        privateBytes,
                        ownerKey,
                        ownerSecret,
                        address,
                        algorithm
                    )
                )
            }.getOrElse { throw IllegalStateException(CommonUtils.localizeText("链上 escrow 解不开，无法更新数据范围")) }
        }
        // The grant's wrappedDataKey and nonce fill fields 11 and 12. Each shared key becomes its
        // own repeated field 14, so an empty list adds none.
        val dataGrant = EnvelopeCrypto.createDataGrant(
            privateBytes,
            resolvedEscrowId,
            address,
            sharedKeys
        )
        // The current total and daily limits are copied into fields 4 and 8 as strings.
        val allowance = fetchAllowance(
            client.chainClient(),
            address
        )
        // MsgUpdateAgentKey body, encoded field by field with protobuf tags.
        val message = listOf(
            TypedMessage(
                "/pimu.agentkey.v1.MsgUpdateAgentKey",
                TxCodec.concat(
                    *arrayOf(
                        TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(accountId)),
                        TxCodec.encodeStringField(4, allowance.totalLimit.toString()),
                        TxCodec.encodeStringField(8, allowance.dailyLimit.toString()),
                        TxCodec.encodeStringField(9, TxCodec.toCosmosAddress(address)),
                        TxCodec.encodeVarintField(10, 1L),
                        TxCodec.encodeStringField(11, dataGrant.wrappedDataKey),
                        TxCodec.encodeStringField(12, dataGrant.nonce),
                        TxCodec.encodeStringField(13, "AES-256-GCM/agent-data-grant-v1"),
                        *sharedKeys.map { TxCodec.encodeStringField(14, it) }.toTypedArray()
                    )
                )
            )
        )
        // Signing and broadcast report their progress through a StateSetterLambda that wraps
        // statusFlow.
        TxBroadcaster.signAndBroadcast(
            1000000L,
            StateSetterLambda(
                statusFlow,
                25
            ),
            client.chainClient(),
            accountId,
            privateKey,
            "pimu-android",
            message
        )
    }
}
