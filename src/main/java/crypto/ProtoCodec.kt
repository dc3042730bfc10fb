package crypto

import app.crypto.TxCodec
import java.util.Base64
import storage.MsgPutKeyEnvelope

/** Protobuf bodies of the storage messages FileVault broadcasts, as the chain's tx carries them. */
object ProtoCodec {
    /** MsgPutKeyEnvelope's fields in the chain's field order (TxCodec.buildPutKeyEnvelope); memo is the deliverer. */
    fun encode(message: MsgPutKeyEnvelope): ByteArray = TxCodec.buildPutKeyEnvelope(
        message.keyVersion,
        message.expiresAt,
        message.createdAt,
        message.owner,
        message.intentId,
        message.recipient,
        message.algorithm,
        message.dataKeyHash,
        message.listingId,
        message.memo,
        message.encryptedDataKey,
        message.nonce,
        message.signature,
        message.ephemeralPublicKey,
        message.salt,
    ).body

    fun toBase64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
}
