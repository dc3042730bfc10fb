/*
 * Derives, encodes and uses secp256k1 keys for Ethereum-style wallets. A mnemonic becomes a PBKDF2
 * seed, and BIP32 derivation walks m/44'/60'/0'/0/index to a private key. That key yields a public
 * point, a Keccak-256 address with mixed-case checksum, and recoverable signatures. Key, point and
 * signing operations share the curve parameters held in this object, and random values come from
 * one SecureRandom. Signing makes a deterministic ECDSA signature, folds s into the lower half of
 * the order, then finds the recovery id by recovering candidate public keys and comparing them
 * with the signer's own point.
 */
package app.crypto

import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.Normalizer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.digests.KeccakDigest
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.digests.SHA512Digest
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator
import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.signers.ECDSASigner
import org.bouncycastle.crypto.signers.HMacDSAKCalculator
import org.bouncycastle.jce.ECNamedCurveTable
import org.bouncycastle.math.ec.ECPoint

object Secp256k1Utils {
    /** BIP39 English words; MainActivity may replace them from its assets. */
    @JvmField var wordList: List<String> = runCatching {
        Secp256k1Utils::class.java.getResourceAsStream("/en-mnemonic-word-list.txt")!!
            .bufferedReader().readLines().map { it.trim() }.filter { it.isNotEmpty() }
    }.getOrDefault(emptyList())

    @JvmField val curveSpec = ECNamedCurveTable.getParameterSpec("secp256k1")
    /**
     * Wraps the same curve, generator, order n and cofactor in the form BouncyCastle's signer and
     * key parameter classes expect.
     */
    private val domainParams = ECDomainParameters(
        curveSpec.curve,
        curveSpec.g,
        curveSpec.n,
        curveSpec.h
    )
    private val curveOrder = curveSpec.n
    /**
     * The field prime p bounds the x-coordinate during recovery: a candidate x of r + n is only
     * usable while it stays below p.
     */
    private val fieldPrime = curveSpec.curve.field.characteristic
    /**
     * Half the order, rounded down; an s above it is replaced by n - s.
     */
    private val halfOrder = curveOrder.shiftRight(1)
    private val secureRandom = SecureRandom()

    @JvmStatic
    fun privateKeyToAddress(privateKey: ByteArray): String {
        // The uncompressed encoding is 0x04 || X || Y (65 bytes). Dropping the prefix leaves 64
        // bytes, and bytes 12..31 of their Keccak-256 hash, the last 20, form the address.
        val publicKey = derivePublicPoint(privateKey)
        val encoded = publicKey.getEncoded(false)
        val publicKeyBytes = encoded.copyOfRange(1, encoded.size)
        return toChecksumAddress(keccak256(publicKeyBytes).copyOfRange(12, 32).toHex())
    }

    @JvmStatic
    fun compressedPublicKeyHex(privateKey: ByteArray): String {
        return derivePublicPoint(privateKey).getEncoded(true).toHex()
    }

    @JvmStatic
    fun hexToStorageId(expectedBytes: Int, hex: String): ByteArray {
        val clean = hex.trim()
            .removePrefix("intent_")
            .removePrefix("session_")
            .removePrefix("0x")
            .removePrefix("0X")
        require(clean.isNotEmpty() && clean.length % 2 == 0 && clean.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) {
            "storage id is not hex"
        }
        val bytes = ByteArray(clean.length / 2) { index ->
            ((Character.digit(clean[index * 2], 16) shl 4) + Character.digit(clean[index * 2 + 1], 16)).toByte()
        }
        require(bytes.size == expectedBytes) {
            "storage id must be $expectedBytes bytes, got ${bytes.size}"
        }
        return bytes
    }

    @JvmStatic
    fun isValidPrivateKey(bytes: ByteArray): Boolean {
        // A key must be exactly 32 bytes and, read as an unsigned integer, lie in 1..n-1. Zero and
        // values at or above n are rejected.
        if (bytes.size != 32) return false
        val value = BigInteger(1, bytes)
        return value.signum() > 0 && value < curveOrder
    }

    @JvmStatic
    fun generatePrivateKey(): ByteArray {
        // Rejection sampling: fresh 32-byte draws are taken until one falls in 1..n-1.
        while (true) {
            val bytes = ByteArray(32)
            secureRandom.nextBytes(bytes)
            val value = bytes.toPositiveBigInteger()
            if (value.signum() > 0 && value < curveOrder) return bytes
        }
    }

    @JvmStatic
    fun randomBytes(size: Int): ByteArray {
        val bytes = ByteArray(size)
        secureRandom.nextBytes(bytes)
        return bytes
    }

    @JvmStatic
    fun keccak256(data: ByteArray): ByteArray {
        // KeccakDigest uses the original Keccak padding rather than NIST SHA3-256, which is the
        // hash Ethereum addresses use.
        val digest = KeccakDigest(256)
        val output = ByteArray(32)
        digest.update(data, 0, data.size)
        digest.doFinal(output, 0)
        return output
    }

    @JvmStatic
    fun sha256(data: ByteArray): ByteArray {
        return MessageDigest.getInstance("SHA-256").digest(data)
    }

    @JvmStatic
    fun sha256Hex(data: ByteArray): String {
        return sha256(data).toHex()
    }

    // Produces r || s || recoveryId (65 bytes) with a low-S signature.
    @JvmStatic
    fun signRecoverable(message: ByteArray, privateKey: ByteArray): ByteArray {
        // The nonce k is derived deterministically by HMAC-SHA256 from key and message, so the
        // same inputs always give the same r and s. The message is used directly as the hash value
        // and is not hashed again here.
        val signer = ECDSASigner(HMacDSAKCalculator(SHA256Digest()))
        signer.init(true, ECPrivateKeyParameters(privateKey.toPositiveBigInteger(), domainParams))
        val signature = signer.generateSignature(message)
        val r = signature[0]
        // Replacing s with n - s corresponds to the negated R point, so it flips the y parity.
        // That is why the recovery id is searched only after normalization.
        val s = normalizeLowS(signature[1])
        val expectedPublicKey = derivePublicPoint(privateKey)
        // Only ids 0 and 1 are tried, covering R with x = r and either y parity. If neither
        // recovers the signer's point, the exception below is thrown.
        for (recoveryId in 0 until 2) {
            val recovered = tryRecover(recoveryId, r, s, message)
            if (recovered == expectedPublicKey) {
                // write(Int) emits only the low byte, so the id takes exactly one byte. r and s go
                // through padTo32Bytes because BigInteger.toByteArray may add a sign byte or
                // return fewer than 32 bytes.
                return ByteArrayOutputStream(65).apply {
                    write(r.toByteArray().padTo32Bytes())
                    write(s.toByteArray().padTo32Bytes())
                    write(recoveryId)
                }.toByteArray()
            }
        }
        throw IllegalStateException("recovery id not found")
    }

    private fun normalizeLowS(s: BigInteger): BigInteger {
        // For example, s = n - 5 exceeds n/2 and becomes 5; both values verify for the same key
        // and message.
        return if (s > halfOrder) curveOrder - s else s
    }

    // Recovers the public key for the given recovery id, or null if it cannot be recovered.
    private fun tryRecover(recoveryId: Int, r: BigInteger, s: BigInteger, message: ByteArray): ECPoint? {
        if (r.signum() <= 0 || r >= curveOrder || s.signum() <= 0 || s >= curveOrder) return null
        // Bit 1 of the id selects x = r + n. Bit 0 selects the y parity through the compressed
        // prefix 0x02 or 0x03.
        val x = r + curveOrder * BigInteger.valueOf((recoveryId shr 1).toLong())
        if (x >= fieldPrime) return null
        val prefix = byteArrayOf((0x02 or (recoveryId and 1)).toByte())
        val encoded = prefix + x.toByteArray().padTo32Bytes()
        // decodePoint throws when x has no point on the curve; that case returns null.
        val rPoint = try {
            curveSpec.curve.decodePoint(encoded).normalize()
        } catch (e: Exception) {
            return null
        }
        if (rPoint.isInfinity) return null
        val rInverse = r.modInverse(curveOrder)
        // e is the message read as an unsigned big-endian integer, reduced mod n.
        val e = message.toPositiveBigInteger().mod(curveOrder)
        val minusE = (-e).mod(curveOrder)
        // Q = r^-1(sR - eG), computed as (-e·r^-1)G + (s·r^-1)R with every scalar reduced mod n.
        val q = curveSpec.g.multiply(minusE.multiply(rInverse).mod(curveOrder))
            .add(rPoint.multiply(s.multiply(rInverse).mod(curveOrder)))
            .normalize()
        return if (q.isInfinity) null else q
    }

    @JvmStatic
    fun toKeyPair(privateKey: ByteArray): WalletKeys {
        // The hex helper never adds a prefix, so "0x" is always prepended. The public key becomes
        // 0x04 followed by X and Y, which is 130 hex digits after "0x".
        val privateHex = privateKey.toHex().let { if (it.startsWith("0x")) it else "0x$it" }
        val publicKey = derivePublicPoint(privateKey).getEncoded(false)
        val publicHex = "0x04" + publicKey.copyOfRange(1, publicKey.size).toHex()
        return WalletKeys(privateHex, publicHex, privateKeyToAddress(privateKey))
    }

    @JvmStatic
    fun toChecksumAddress(lowerHex: String): String {
        // The address is hashed as lowercase ASCII hex without "0x". Each letter whose matching
        // hash nibble is 8..f is uppercased, and digits stay. For example, clean "ab…" with hash
        // "c3…" starts "0xAb".
        val clean = lowerHex.removePrefix("0x").lowercase()
        val hash = keccak256(clean.toByteArray(Charsets.UTF_8)).toHex()
        val builder = StringBuilder("0x")
        clean.forEachIndexed { index, char ->
            if (char.isDigit()) {
                builder.append(char)
            }
            else {
                val hashNibble = hash[index]
                if (hashNibble >= '8') builder.append(char.uppercaseChar()) else builder.append(char)
            }
        }
        return builder.toString()
    }

    @JvmStatic
    fun toSafeChecksumAddress(address: String): String {
        return try {
            toChecksumAddress(address)
        } catch (e: Exception) {
            address.lowercase()
        }
    }

    @JvmStatic
    fun hexToPublicPoint(value: String): ECPoint? {
        val bytes = try {
            hexToBytes(value)
        } catch (e: Exception) {
            return null
        }
        if (bytes.size != 33 && bytes.size != 65) return null
        val point = try {
            curveSpec.curve.decodePoint(bytes).normalize()
        } catch (e: Exception) {
            return null
        }
        return point.takeUnless { it.isInfinity }
    }

    @JvmStatic
    fun derivePublicPoint(privateKey: ByteArray): ECPoint {
        // The key is read as unsigned and no range check is made here; checkPrivateKey performs
        // one.
        return curveSpec.g.multiply(privateKey.toPositiveBigInteger()).normalize()
    }

    private fun ByteArray.toPositiveBigInteger(): BigInteger {
        return BigInteger(1, this)
    }

    @JvmName("hexOf")
    private fun ByteArray.toHex(): String {
        val chars = CharArray(size * 2)
        val lookup = "0123456789abcdef".toCharArray()
        for (i in indices) {
            // Masking gives 0..255 so negative bytes index the table correctly, high nibble first;
            // for example 0xAF becomes "af".
            val v = this[i].toInt() and 0xFF
            chars[i * 2] = lookup[v ushr 4]
            chars[i * 2 + 1] = lookup[v and 0x0F]
        }
        return String(chars)
    }

    @JvmStatic
    fun hexToBytes(hex: String): ByteArray {
        // Only a lowercase "0x" prefix is removed here, unlike hexToStorageId.
        val clean = hex.removePrefix("0x")
        return ByteArray(clean.length / 2) { index ->
            ((Character.digit(clean[index * 2], 16) shl 4) + Character.digit(clean[index * 2 + 1], 16))
                .toByte()
        }
    }

    // Drops a leading sign byte and left-pads to 32 bytes.
    private fun ByteArray.padTo32Bytes(): ByteArray {
        // BigInteger.toByteArray adds a zero byte when the top bit is set. For example, a value
        // starting 0x80 arrives as 00 80 … (33 bytes) and is trimmed to 32. A 31-byte value is
        // copied to offset 1, leaving a zero first byte.
        val trimmed = if (this.isNotEmpty() && this[0] == 0.toByte()) copyOfRange(1, size) else this
        val padded = ByteArray(32)
        trimmed.copyInto(padded, 32 - trimmed.size)
        return padded
    }

    @JvmStatic
    fun deriveFromMnemonic(index: Int, words: List<String>): WalletKeys {
        val mnemonic = words.joinToString(" ")
        val salt = "mnemonic" + ""
        val mnemonicBytes = Normalizer.normalize(
            mnemonic,
            Normalizer.Form.NFKD
        ).toByteArray(Charsets.UTF_8)
        val saltBytes = Normalizer.normalize(
            salt,
            Normalizer.Form.NFKD
        ).toByteArray(Charsets.UTF_8)
        val generator = PKCS5S2ParametersGenerator(SHA512Digest())
        // The seed is PBKDF2-HMAC-SHA512 with 2048 iterations over the NFKD-normalized mnemonic
        // and salt, giving 512 bits (64 bytes).
        generator.init(mnemonicBytes, saltBytes, 2048)
        val seed = (generator.generateDerivedParameters(512) as KeyParameter).key
        // Path m/44'/60'/0'/0/index: only the last, non-hardened address index varies.
        val path = listOf("44'", "60'", "0'", "0", index.toString())
        return deriveKeyPairPath(seed, path)
    }

    // BIP32 private key derivation along the given path; "'" marks a hardened step.
    @JvmStatic
    fun deriveKeyPairPath(seed: ByteArray, path: List<String>): WalletKeys {
        val mac = Mac.getInstance("HmacSHA512")
        mac.init(SecretKeySpec("Bitcoin seed".toByteArray(Charsets.UTF_8), "HmacSHA512"))
        // The master key is HMAC-SHA512 of the seed under the key "Bitcoin seed". The left 32
        // bytes are the private key and the right 32 the chain code.
        val master = mac.doFinal(seed)
        var privateKey = master.copyOfRange(0, 32)
        var chainCode = master.copyOfRange(32, 64)

        path.forEach { item ->
            val hardened = item.endsWith("'")
            val childIndex = item.substringBefore('\'').toInt()
            // Hardened indices set bit 31, so "44'" becomes 0x8000002C.
            val index = if (hardened) childIndex or Int.MIN_VALUE else childIndex
            // Hardened steps hash 0x00 || private key and normal steps hash the compressed public
            // key, both 33 bytes. Either is followed by the index as 4 big-endian bytes.
            val data = (if (hardened) {
                byteArrayOf(0) + privateKey
            } else {
                derivePublicPoint(privateKey).getEncoded(true)
            }) + byteArrayOf(
                (index ushr 24).toByte(),
                (index ushr 16).toByte(),
                (index ushr 8).toByte(),
                index.toByte()
            )
            mac.init(SecretKeySpec(chainCode, "HmacSHA512"))
            val derived = mac.doFinal(data)
            val parsed = derived.copyOfRange(0, 32).toPositiveBigInteger()
            val current = privateKey.toPositiveBigInteger()
            // Child key = (left half + parent key) mod n. A zero result stops derivation with
            // IllegalArgumentException.
            val nextKey = parsed.add(current).mod(curveOrder)
            require(nextKey.signum() != 0) { "derived key is zero" }
            privateKey = nextKey.toByteArray().padTo32Bytes()
            // The new chain code keys the MAC at the start of the next step.
            chainCode = derived.copyOfRange(32, 64)
        }
        return toKeyPair(privateKey)
    }

    @JvmStatic
    fun toHex(data: ByteArray): String = data.toHex()

    // Throws for a key outside 1..n-1, so an invalid signing key is refused before use.
    @JvmStatic
    fun checkPrivateKey(bytes: ByteArray) {
        require(isValidPrivateKey(bytes)) { "invalid secp256k1 private key" }
    }
}
