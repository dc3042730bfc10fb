package app.wallet.ui3

import android.util.Base64
import app.biometric.KeyStoreCipher
import app.crypto.EnvelopeCrypto
import app.crypto.EthereumCodec
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.upload2.GrantService
import app.upload2.TxBroadcaster
import app.util2.CommonUtils
import app.wallet.operation.DialogHolder
import app.wallet.operation.MutableState2
import io.melredex.wallet.wallet.StoredAgentKey
import io.melredex.wallet.wallet.StoredWallet
import java.math.BigInteger
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import wallet.storage.AgentKeyStore

/**
 * Issues one agent key for [wallet]: a fresh signing key pair and encryption key, the encryption
 * key escrowed and the data grant wrapped under the wallet's storage vault key, the grant signed
 * by the wallet and submitted as MsgRegisterAgentKey, then the key kept in [recorder]. [step]
 * follows UploadStages.unlockKeyStepLabels() (1-based) so a failure names its step; [issued]
 * receives the IssuedAgent the screen shows for export.
 */
internal class StoreAgentKeyTask(
    private val client: WalletRepository,
    private val wallet: StoredWallet,
    private val recorder: AgentKeyStore,
    private val expiresAt: Long,
    private val step: MutableState2<Any?>,
    private val dataScope: List<Any?>,
    private val permissions: DialogHolder,
    private val totalLimit: BigInteger,
    private val dailyLimit: BigInteger,
    private val label: MutableState2<Any?>,
    private val issued: MutableState2<Any?>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val owner = wallet.address
        step.value = 1
        val privateKey = client.getWalletPrivateKey(owner) ?: error(CommonUtils.localizeText("私钥不可用"))
        val masterEncryptionKey = client.store.getMnemonic(owner) ?: error(CommonUtils.localizeText("主密钥不可用"))
        step.value = 2
        val chainClient = client.chainClient()
        val chainId = GrantService.fetchAccountState(chainClient, owner).chainId
        step.value = 3
        val signingKey = Secp256k1Utils.generatePrivateKey()
        val encryptionKey = Secp256k1Utils.generatePrivateKey()
        val signingHex = "0x" + Secp256k1Utils.toHex(signingKey)
        val encryptionHex = "0x" + Secp256k1Utils.toHex(encryptionKey)
        val agentAddress = Secp256k1Utils.privateKeyToAddress(signingKey)
        val agentPublicKey = Secp256k1Utils.compressedPublicKeyHex(signingKey)
        val encryptionPublicKey = Secp256k1Utils.compressedPublicKeyHex(encryptionKey)
        // The vault key both escrows the agent's encryption key (so another device of this wallet
        // can recover it, see EnvelopeCrypto.decryptEscrowedKey) and is what the grant hands over.
        val vaultKey = EnvelopeCrypto.deriveStorageVaultKey(masterEncryptionKey, owner, chainId)
        val escrowNonce = Secp256k1Utils.randomBytes(12)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(vaultKey, "AES"), GCMParameterSpec(128, escrowNonce))
        cipher.updateAAD((ESCROW_ALGORITHM + ":" + EnvelopeCrypto.normalizeAgentAddress(agentAddress)).toByteArray(Charsets.UTF_8))
        val escrowedKey = EnvelopeCrypto.toBase64(cipher.doFinal(encryptionKey))
        val scope = dataScope.map { it.toString() }
        val grant = EnvelopeCrypto.createDataGrant(vaultKey, encryptionHex, agentAddress, scope)
        step.value = 4
        val name = (label.value as String?).orEmpty().trim()
        val storedName = if (name.isEmpty()) "" else EthereumCodec.encryptName(masterEncryptionKey, owner, name)
        step.value = 5
        val granted = permissions.map { it.toString() }
        // Fields shared with MsgUpdateAgentKey keep its numbers (3, 4, 8, 9, 11-14, 16).
        val value = TxCodec.concat(
            TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(owner)),
            TxCodec.encodeStringField(2, agentPublicKey),
            TxCodec.encodeVarintField(3, expiresAt),
            TxCodec.encodeStringField(4, totalLimit.toString()),
            TxCodec.encodeStringField(5, storedName),
            TxCodec.encodeStringField(6, encryptionPublicKey),
            TxCodec.encodeStringField(7, escrowedKey),
            TxCodec.encodeStringField(8, dailyLimit.toString()),
            TxCodec.encodeStringField(9, TxCodec.toCosmosAddress(agentAddress)),
            TxCodec.encodeStringField(10, EnvelopeCrypto.toBase64(escrowNonce)),
            TxCodec.encodeStringField(11, grant.wrappedDataKey),
            TxCodec.encodeStringField(12, grant.nonce),
            TxCodec.encodeStringField(13, "AES-256-GCM/agent-data-grant-v1"),
            *scope.map { TxCodec.encodeStringField(14, it) }.toTypedArray(),
            TxCodec.encodeStringField(15, ESCROW_ALGORITHM),
            *granted.map { TxCodec.encodeStringField(16, it) }.toTypedArray(),
        )
        // Signing happens inside signAndBroadcast; its first status report means the tx is signed
        // and on its way.
        TxBroadcaster.signAndBroadcast(1000000L, { step.value = 6 }, chainClient, owner, privateKey, "pimu-android",
            listOf(TypedMessage("/pimu.agentkey.v1.MsgRegisterAgentKey", value)))
        step.value = 7
        recorder.addKey(StoredAgentKey(owner, agentAddress, agentPublicKey, seal(signingHex), storedName, granted, 0L,
            System.currentTimeMillis(), encryptionPublicKey, seal(encryptionHex), escrowedKey,
            EnvelopeCrypto.toBase64(escrowNonce), ESCROW_ALGORITHM, false))
        issued.value = IssuedAgent(agentAddress, signingHex, EnvelopeCrypto.buildPimuKey(owner, signingHex, encryptionHex), granted, expiresAt)
        return null
    }

    // Local secrets are kept under the device key, as WalletStore keeps the wallet's own key.
    private fun seal(secret: String): String =
        Base64.encodeToString(KeyStoreCipher.INSTANCE.encrypt(secret.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    private companion object {
        const val ESCROW_ALGORITHM = "AES-256-GCM/agent-escrow-v1"
    }
}
