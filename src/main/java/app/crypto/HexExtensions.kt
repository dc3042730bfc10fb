package app.crypto

/*
 * Extension forms of Secp256k1Utils' helpers, for Kotlin callers that write them on the value.
 */

fun String.hexToBytes(): ByteArray = Secp256k1Utils.hexToBytes(this)

fun ByteArray.toHex(): String = Secp256k1Utils.toHex(this)

fun ByteArray.keccak256(): ByteArray = Secp256k1Utils.keccak256(this)

fun String.toSafeChecksumAddress(): String = Secp256k1Utils.toSafeChecksumAddress(this)
