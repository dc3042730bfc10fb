/*
 * Wraps a symmetric data key into key envelopes, signs them for submission, and reverses the
 * process for envelopes read back from the chain. Address recipients get an ECDH wrap: a fresh
 * secp256k1 ephemeral key, HKDF-SHA256 over the shared x-coordinate, then AES-256-GCM. Agents get
 * a direct AES-GCM wrap under a key the caller already holds. buildDelegatedEnvelope decodes a
 * plan's Base64 and hex fields, signs one of two digests and returns a ReleaseRecord, which
 * sealEnvelope reshapes into a SealedEnvelope. On the read side, parseEnvelope normalizes JSON
 * into a ChainEnvelope, deriveEscrowKeys builds a lowercase address-to-key map, and
 * unwrapKeyFromEnvelopes tries envelopes against that map.
 */
package app.upload2

import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.crypto.EnvelopeCodec
import app.crypto.Secp256k1Utils
import io.melredex.wallet.wallet.StoredAgentKey
import java.math.BigInteger
import java.util.Base64
import kotlinx.serialization.json.JsonObject

object EnvelopeCrypto {

    /**
     * 96 hex characters decode to 48 bytes and 24 hex characters to 12 bytes; parseEnvelope uses
     * these exact lengths to spot hex-encoded fields and re-encode them as Base64.
     */
    val hex96Pattern = Regex("^[0-9a-fA-F]{96}$")
    val hex24Pattern = Regex("^[0-9a-fA-F]{24}$")

    /**
     * Each call draws a new ephemeral private key, salt and nonce. The sender multiplies the
     * recipient's public point by the ephemeral scalar, and unwrapAddressEnvelope multiplies the
     * ephemeral point by the recipient's private scalar, so both sides reach the same point.
     */
    fun wrapForAddress(
        recipientAddress: String,
        recipientEncryptionPublicKey: String,
        listingId: String,
        dataKey: ByteArray
    ): EnvelopePlan {
        val epkPrv = Secp256k1Utils.randomBytes(32)
        val salt = Secp256k1Utils.randomBytes(16)
        val nonce = Secp256k1Utils.randomBytes(12)

        // An unparseable recipient key throws before any key material is used.
        val recipientPoint = Secp256k1Utils.hexToPublicPoint(recipientEncryptionPublicKey)
            ?: throw IllegalArgumentException("invalid recipient encryption public key")
        val sharedPoint = recipientPoint.multiply(BigInteger(1, epkPrv))
        // BigInteger.toByteArray can return 33 bytes with a sign byte, or fewer than 32 when high
        // bytes are zero, so the x-coordinate goes through toFixed32Bytes before HKDF.
        val sharedX = sharedPoint.normalize().affineXCoord.toBigInteger()
        val normalizedRecipient = recipientAddress.lowercase()
        // The HKDF info binds the lowercased recipient address, so unwrapping with a different
        // address, or with different casing that skips lowercasing, yields a different secret.
        val info = "Brivo Address Wrap v1:$normalizedRecipient:".toByteArray(Charsets.UTF_8)
        val sharedSecret = EnvelopeCodec.hkdfSha256(EnvelopeCodec.toFixed32Bytes(sharedX.toByteArray()), salt, info)

        val encrypted = EnvelopeCodec.wrapDataKey(dataKey, sharedSecret, "AES-256-GCM/ecdh-wrap-v1", nonce)
        // dataKeyHash is the SHA-256 of the plaintext data key, which readers later compare
        // against the unwrapped key; the salt travels as hex and the ephemeral key as a compressed
        // public key.
        return EnvelopePlan(
            normalizedRecipient,
            "address",
            "AES-256-GCM/ecdh-wrap-v1",
            encrypted.encryptedDataKey,
            encrypted.nonce,
            Secp256k1Utils.sha256Hex(dataKey),
            null,
            Secp256k1Utils.compressedPublicKeyHex(epkPrv),
            Secp256k1Utils.toHex(salt),
            listingId, 0L
        )
    }

    /**
     * No ephemeral key, salt or kdf block is produced, so buildDelegatedEnvelope signs keccak256
     * of empty byte arrays for those fields.
     */
    fun wrapForAgent(
        agentAddress: String,
        dataKey: ByteArray,
        wrappingKey: ByteArray
    ): EnvelopePlan {
        val wrapped = EnvelopeCodec.wrapDataKeyWithNewNonce(dataKey, wrappingKey)
        return EnvelopePlan(
            agentAddress,
            "agent",
            "AES-256-GCM/key-wrap-v1",
            wrapped.encryptedDataKey,
            wrapped.nonce,
            Secp256k1Utils.sha256Hex(dataKey),
            null, "", "",
            "",
            0L
        )
    }

    fun buildDelegatedEnvelope(
        plan: EnvelopePlan,
        intentId: String,
        owner: String,
        ownerPrivateKey: String?,
        agentPrivateKey: String? = null,
        chainId: Long,
        expiresAt: Long = 0L,
        deliverer: String = ""
    ): ReleaseRecord {
        // An owner key must belong to the envelope owner; without one the agent key signs.
        val signing =
            if (!ownerPrivateKey.isNullOrBlank()) {
                // An optional 0x or 0X prefix is stripped, and the derived address is compared
                // case-insensitively, so checksummed and lowercase owner strings both match.
                val prv = Secp256k1Utils.hexToBytes(ownerPrivateKey.removePrefix("0x").removePrefix("0X"))
                val signer = Secp256k1Utils.privateKeyToAddress(prv)
                if (!signer.equals(owner, ignoreCase = true)) {
                    throw IllegalArgumentException("ownerPrivateKey does not belong to the envelope owner")
                }
                prv
            } else if (!agentPrivateKey.isNullOrBlank()) {
                // The agent key is not checked against any address here.
                Secp256k1Utils.hexToBytes(agentPrivateKey.removePrefix("0x").removePrefix("0X"))
            } else {
                throw IllegalArgumentException("an envelope authorization needs a signing key: pass ownerPrivateKey or agentPrivateKey")
            }

        // Unknown recipient types fail before any field is decoded.
        val typeId = EnvelopeCodec.fieldIdByName[plan.recipientType]
            ?: throw IllegalArgumentException("unknown recipient type: ${plan.recipientType}")

        // Share and passcode envelopes use the zero address as recipient.
        val effectiveRecipient = if (plan.recipientType == "share" || plan.recipientType == "passcode") {
            "0x0000000000000000000000000000000000000000"
        } else {
            plan.recipient
        }

        // Malformed Base64 makes the decoder throw IllegalArgumentException.
        val encryptedDataKey = Base64.getDecoder().decode(plan.encryptedDataKey)
        val nonce = Base64.getDecoder().decode(plan.nonce)
        val ephemeral = if (plan.ephemeralPublicKey.isNotEmpty()) {
            Secp256k1Utils.hexToBytes(plan.ephemeralPublicKey)
        } else {
            ByteArray(0)
        }
        // Salt precedence is plan.salt as hex, then the kdf salt as Base64, then empty; an agent
        // plan with an empty salt and a null kdf signs an empty salt.
        val kdfSalt = plan.kdf?.get("salt") as? String
        val salt = if (plan.salt.isNotEmpty()) {
            Secp256k1Utils.hexToBytes(plan.salt)
        } else if (!kdfSalt.isNullOrEmpty()) {
            Base64.getDecoder().decode(kdfSalt)
        } else {
            ByteArray(0)
        }

        // With a deliverer the signature covers the DelegatedEnvelopeCreate typed data;
        // otherwise it covers the envelope-create digest.
        val sig: ByteArray
        // Passing the zero address behaves like passing no deliverer: the record gets an empty
        // deliverer and the envelope-create digest is used.
        val chosenDeliverer = if (deliverer.isNotEmpty() && deliverer != "0x0000000000000000000000000000000000000000") {
            deliverer
        } else {
            ""
        }
        if (chosenDeliverer.isNotEmpty()) {
            // The order of these members must follow the field order in the type string below;
            // strings are hashed with hashUtf8 and bytes fields with keccak256, as EIP-712 encodes
            // dynamic types.
            val members = arrayOf(
                EnvelopeCodec.hex32Bytes(intentId, "intentId"),
                EnvelopeCodec.encodeAddress(chosenDeliverer),
                EnvelopeCodec.hex32Bytes(plan.dataKeyHash, "dataKeyHash"),
                EnvelopeCodec.hashUtf8(plan.listingId),
                EnvelopeCodec.toUint256(plan.keyEpoch),
                EnvelopeCodec.toUint256(expiresAt),
                EnvelopeCodec.encodeAddress(effectiveRecipient),
                EnvelopeCodec.hashUtf8(plan.algorithm),
                Secp256k1Utils.keccak256(encryptedDataKey),
                Secp256k1Utils.keccak256(nonce),
                Secp256k1Utils.keccak256(ephemeral),
                Secp256k1Utils.keccak256(salt)
            )
            val digest = EnvelopeCodec.hashTypedDataDomain(
                chainId,
                "DelegatedEnvelopeCreate(bytes32 intentId,address deliverer,bytes32 dataKeyHash,string listingId,uint32 keyEpoch,uint64 expiresAt,address recipient,string algorithm,bytes encryptedDataKey,bytes nonce,bytes ephemeralPublicKey,bytes salt)",
                *members
            )
            sig = Secp256k1Utils.signRecoverable(digest, signing)
        } else {
            val digest = EnvelopeCodec.encodeEnvelopeCreate(
                chainId = chainId,
                intentId = intentId,
                recipient = effectiveRecipient,
                recipientType = plan.recipientType,
                algorithm = plan.algorithm,
                encryptedDataKey = encryptedDataKey,
                dataKeyHash = plan.dataKeyHash,
                nonce = nonce,
                ephemeralPublicKey = ephemeral,
                salt = salt,
                listingId = plan.listingId,
                keyEpoch = plan.keyEpoch,
                expiresAt = expiresAt
            )
            sig = Secp256k1Utils.signRecoverable(digest, signing)
        }
        // ecrecover expects v as 27 or 28.
        sig[64] = (sig[64].toInt() and 0xff).plus(27).toByte()

        return ReleaseRecord(
            effectiveRecipient,
            typeId,
            plan.algorithm,
            encryptedDataKey,
            plan.dataKeyHash,
            nonce,
            ephemeral,
            salt,
            plan.listingId,
            plan.keyEpoch,
            expiresAt,
            chosenDeliverer,
            sig
        )
    }

    /**
     * The envelope record FileVault.buildKeyEnvelopes turns into a MsgPutKeyEnvelope. Its last
     * argument is the chain id: UploadCoordinator passes BlockNumberCache's id in that slot.
     */
    fun sealEnvelope(
        plan: EnvelopePlan,
        intentId: String,
        owner: String,
        ownerPrivateKey: String?,
        agentPrivateKey: String?,
        chainId: Long
    ): SealedEnvelope {
        // expiresAt and deliverer keep their defaults, so sealed envelopes always take the
        // envelope-create digest path and carry an empty memo.
        val record = buildDelegatedEnvelope(plan, intentId, owner, ownerPrivateKey, agentPrivateKey, chainId)
        return SealedEnvelope(
            keyVersion = record.code,
            createdAt = record.keyEpoch,
            expiresAt = record.expiresAt,
            recipient = record.recipient,
            algorithm = record.algorithm,
            dataKeyHash = record.dataKeyHash,
            listingId = record.listingId,
            memo = record.deliverer.orEmpty(),
            encryptedDataKey = record.encryptedDataKey,
            nonce = record.nonce,
            signature = record.signature,
            ephemeralPublicKey = record.ephemeralPublicKey ?: ByteArray(0),
            salt = record.salt
        )
    }

    fun unwrapAddressEnvelope(
        envelope: ChainEnvelope,
        recipientEncryptionPrivateKey: String,
        recipientAddress: String
    ): ByteArray {
        // An empty algorithm is read as the ECDH wrap; any other value is rejected before key
        // agreement.
        val algorithm = envelope.algorithm.ifEmpty { "AES-256-GCM/ecdh-wrap-v1" }
        require(algorithm == "AES-256-GCM/ecdh-wrap-v1") { "unsupported address envelope algorithm: $algorithm" }
        val ephemeralPoint = Secp256k1Utils.hexToPublicPoint(envelope.ephemeralPublicKey)
            ?: throw IllegalArgumentException("invalid ephemeral public key")
        // The private key is handed to hexToBytes as given, with no 0x stripping.
        val prv = Secp256k1Utils.hexToBytes(recipientEncryptionPrivateKey)
        val sharedPoint = ephemeralPoint.multiply(BigInteger(1, prv))
        val sharedX = sharedPoint.normalize().affineXCoord.toBigInteger()
        val normalizedRecipient = recipientAddress.lowercase()
        // These info bytes must match wrapForAddress byte for byte for the HKDF outputs to agree.
        val info = "Brivo Address Wrap v1:$normalizedRecipient:".toByteArray(Charsets.UTF_8)
        val sharedSecret = EnvelopeCodec.hkdfSha256(
            EnvelopeCodec.toFixed32Bytes(sharedX.toByteArray()),
            Secp256k1Utils.hexToBytes(envelope.salt),
            info
        )
        return EnvelopeCodec.decryptWithAad(envelope.encryptedDataKey, envelope.nonce, algorithm, sharedSecret)
    }

    /**
     * Both snake_case and camelCase field names are accepted, and absent fields become empty
     * strings. For example, a nonce of 0x plus 24 hex digits decodes to 12 bytes and is stored as
     * 16 Base64 characters, so later steps see a single encoding.
     */
    fun parseEnvelope(obj: JsonObject): ChainEnvelope {
        val kdf = obj["kdf"] as? JsonObject
        val recipient = RpcJson.readString("recipient", obj) ?: ""
        val recipientType = RpcJson.readString("recipient_type", obj)
            ?: RpcJson.readString("recipientType", obj)
            ?: ""
        val algorithm = RpcJson.readString("algorithm", obj) ?: ""
        var encryptedDataKey = RpcJson.readString("encrypted_data_key", obj)
            ?: RpcJson.readString("encryptedDataKey", obj)
            ?: ""
        if (hex96Pattern.matches(encryptedDataKey.removePrefix("0x"))) {
            encryptedDataKey = Base64.getEncoder().encodeToString(
                Secp256k1Utils.hexToBytes(encryptedDataKey.removePrefix("0x"))
            )
        }
        var nonce = RpcJson.readString("nonce", obj) ?: ""
        if (hex24Pattern.matches(nonce.removePrefix("0x"))) {
            nonce = Base64.getEncoder().encodeToString(
                Secp256k1Utils.hexToBytes(nonce.removePrefix("0x"))
            )
        }
        val dataKeyHash = (RpcJson.readString("data_key_hash", obj)
            ?: RpcJson.readString("dataKeyHash", obj)
            ?: "").removePrefix("0x")
        val kdfSalt = kdf?.let { RpcJson.readString("salt", it) } ?: ""
        // Missing or non-numeric iterations become 0.
        val kdfIterations = kdf?.let { RpcJson.readString("iterations", it) }?.toIntOrNull() ?: 0
        val ephemeralPublicKey = RpcJson.readString("ephemeral_public_key", obj)
            ?: RpcJson.readString("ephemeralPublicKey", obj)
            ?: ""
        val salt = RpcJson.readString("salt", obj) ?: ""
        // revoked is true only for a strict "true" string; anything else counts as not revoked.
        val revoked = RpcJson.readString("revoked", obj)?.toBooleanStrictOrNull() ?: false
        return ChainEnvelope(
            recipient,
            recipientType,
            algorithm,
            encryptedDataKey,
            nonce,
            dataKeyHash,
            kdfSalt,
            kdfIterations,
            ephemeralPublicKey,
            salt,
            revoked
        )
    }

    /**
     * Returns the first usable key, or null if none is found. An envelope is skipped when it is
     * revoked, is not an owner or agent envelope, has no wrapping key under its lowercased
     * recipient, or fails to decrypt.
     */
    fun unwrapKeyFromEnvelopes(
        envelopes: List<ChainEnvelope>,
        intentKeyHash: String,
        map: Map<String, ByteArray>
    ): ByteArray? {
        for (env in envelopes) {
            if (env.revoked) continue
            if (env.recipientType != "owner" && env.recipientType != "agent") continue
            val lower = env.recipient.lowercase()
            val wk = map[lower] ?: continue

            val fill = runCatching {
                val algorithm = env.algorithm.ifEmpty { "AES-256-GCM/key-wrap-v1" }
                require(algorithm == "AES-256-GCM/key-wrap-v1") { "unsupported key-wrap algorithm: $algorithm" }
                EnvelopeCodec.decryptWithAad(env.encryptedDataKey, env.nonce, algorithm, wk)
            }.getOrNull() ?: continue

            // An envelope without its own hash falls back to the intent's hash; the key must still
            // match both hashes to be returned.
            val expected = env.dataKeyHash.ifEmpty { intentKeyHash.removePrefix("0x") }
            if (EnvelopeCodec.matchesKeyHash(expected, fill) && EnvelopeCodec.matchesKeyHash(intentKeyHash.removePrefix("0x"), fill)) {
                return fill
            }
        }
        return null
    }

    /**
     * Builds the wrapping-key map that unwrapKeyFromEnvelopes looks up. It holds the master entry
     * first and then one entry per agent that yields an encryption key. Agents with no stored key
     * and a failed escrow decryption are skipped. A repeated or master-equal address overwrites
     * the earlier entry.
     */
    fun deriveEscrowKeys(
        masterAddress: String,
        masterEncryptionPrivateKey: String,
        chainId: String,
        agentRecords: List<StoredAgentKey>,
        storedAgentEncryptionKey: (StoredAgentKey) -> String?
    ): LinkedHashMap<String, ByteArray> {
        val keys = LinkedHashMap<String, ByteArray>()
        val masterKey = EnvelopeCodec.deriveStorageVaultKey(masterEncryptionPrivateKey, masterAddress, chainId)
        keys[masterAddress.lowercase()] = masterKey

        agentRecords.forEach { rec ->
            val agentEnc = storedAgentEncryptionKey(rec)
                ?: runCatching {
                    // The escrowed agent key is opened with the master vault key, so that key has
                    // to be derived before the loop.
                    val raw = EnvelopeCodec.decryptEscrowedKey(
                        masterKey = masterKey,
                        encrypted = rec.escrowedAgentEncKey,
                        nonce = rec.escrowNonce,
                        agentAddress = rec.address,
                        algorithm = rec.escrowAlgorithm.ifEmpty { "AES-256-GCM/agent-escrow-v1" }
                    )
                    "0x${Secp256k1Utils.toHex(raw)}"
                }.getOrNull()
                ?: return@forEach

            val dk = EnvelopeCodec.deriveStorageVaultKey(agentEnc, rec.address, chainId)
            keys[rec.address.lowercase()] = dk
        }
        return keys
    }

    /**
     * A 404 means no key is registered and yields null, as does an empty field. Other
     * RpcExceptions propagate, and a non-object response fails the cast.
     */
    suspend fun fetchAgentEncryptionKey(chainClient: ChainClient, owner: String): String? {
        return try {
            val obj = chainClient.request("/agent-keys/encryption-key?owner=$owner") as JsonObject
            RpcJson.readString("encryption_public_key", obj)
                ?.removePrefix("0x")
                ?.lowercase()
                ?.takeIf { it.isNotEmpty() }
        } catch (e: RpcException) {
            if (e.code == 404) null else throw e
        }
    }
}

/** A signed key envelope: the recipient type id as keyVersion, the key epoch as createdAt, the deliverer as memo. */
class SealedEnvelope(
    val keyVersion: Long,
    val createdAt: Long,
    val expiresAt: Long,
    val recipient: String,
    val algorithm: String,
    val dataKeyHash: String,
    val listingId: String,
    val memo: String,
    val encryptedDataKey: ByteArray,
    val nonce: ByteArray,
    val signature: ByteArray,
    val ephemeralPublicKey: ByteArray,
    val salt: ByteArray
)
