/*
 * Gives Kotlin callers the envelope and typed-data helpers of EnvelopeCrypto. Each function passes
 * its arguments straight to one Java method and returns that method's result unchanged, so the
 * behaviour, exceptions and byte layouts all come from the Java side. The object keeps no state,
 * so its members can be called in any order.
 */
package app.crypto

/**
 * The envelope helpers of [EnvelopeCrypto] under the names (and named parameters) the Kotlin
 * upload code calls them by; each one hands on to the Java implementation.
 */
object EnvelopeCodec {
    /**
     * The cast checks only that the object is a Map. Key and value types are erased, so a value
     * that is not a Long would throw ClassCastException where a caller reads it, not here.
     */
    @Suppress("UNCHECKED_CAST")
    val fieldIdByName: Map<String, Long> get() = EnvelopeCrypto.FIELD_IDS_BY_NAME as Map<String, Long>

    fun hkdfSha256(ikm: ByteArray, salt: ByteArray, info: ByteArray): ByteArray = EnvelopeCrypto.hkdfSha256(ikm, salt, info)

    fun toFixed32Bytes(bytes: ByteArray): ByteArray = EnvelopeCrypto.padTo32(bytes)

    fun wrapDataKey(dataKey: ByteArray, wrappingKey: ByteArray, aad: String, nonce: ByteArray): WrappedKey =
        EnvelopeCrypto.wrapDataKey(dataKey, wrappingKey, aad, nonce)

    fun wrapDataKeyWithNewNonce(dataKey: ByteArray, wrappingKey: ByteArray): WrappedKey =
        EnvelopeCrypto.wrapDataKeyWithNewNonce(dataKey, wrappingKey)

    fun hex32Bytes(value: String, fieldName: String): ByteArray = EnvelopeCrypto.parseHex32(value, fieldName)

    fun encodeAddress(address: String): ByteArray = EnvelopeCrypto.encodeAddress(address)

    fun hashUtf8(value: String): ByteArray = EnvelopeCrypto.keccak256Utf8(value)

    fun toUint256(value: Long): ByteArray = EnvelopeCrypto.encodeUint256(value)

    /**
     * The spread operator passes fields on as the Java method's varargs array. When no fields are
     * given, an empty array is passed.
     */
    fun hashTypedDataDomain(chainId: Long, typeSignature: String, vararg fields: ByteArray): ByteArray =
        EnvelopeCrypto.hashTypedData(chainId, typeSignature, *fields)

    /**
     * All thirteen arguments are passed on by position. Several of them share a type (String,
     * ByteArray, Long), so reordering either list still compiles but silently swaps fields.
     */
    fun encodeEnvelopeCreate(
        chainId: Long,
        intentId: String,
        recipient: String,
        recipientType: String,
        algorithm: String,
        encryptedDataKey: ByteArray,
        dataKeyHash: String,
        nonce: ByteArray,
        ephemeralPublicKey: ByteArray,
        salt: ByteArray,
        listingId: String,
        keyEpoch: Long,
        expiresAt: Long,
    ): ByteArray = EnvelopeCrypto.hashEnvelopeCreate(
        chainId, intentId, recipient, recipientType, algorithm, encryptedDataKey,
        dataKeyHash, nonce, ephemeralPublicKey, salt, listingId, keyEpoch, expiresAt,
    )

    fun decryptWithAad(ciphertext: String, nonce: String, aad: String, key: ByteArray): ByteArray =
        EnvelopeCrypto.decryptWithAad(ciphertext, nonce, aad, key)

    fun matchesKeyHash(keyHash: String, dataKey: ByteArray): Boolean = EnvelopeCrypto.verifyDataKeyHash(keyHash, dataKey)

    fun deriveStorageVaultKey(encryptionPrivateKey: String, address: String, chainId: String): ByteArray =
        EnvelopeCrypto.deriveStorageVaultKey(encryptionPrivateKey, address, chainId)

    fun decryptEscrowedKey(
        masterKey: ByteArray,
        encrypted: String,
        nonce: String,
        agentAddress: String,
        algorithm: String,
    ): ByteArray = EnvelopeCrypto.decryptEscrowedKey(masterKey, encrypted, nonce, agentAddress, algorithm)
}
