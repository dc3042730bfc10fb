package wallet.storage

import app.crypto.Secp256k1Utils

/** What the app accepts as an account address. */
object AddressRules {
    @JvmField val PATTERN = Regex("^0x[0-9a-fA-F]{40}$")
    // 32 bytes of hex is a private key pasted where an address belongs.
    internal val PRIVATE_KEY = Regex("^(0x)?[0-9a-fA-F]{64}$")
}

/** A [ValidAddress] in checksum form, or an [InvalidAddressError] saying why not. */
fun validateAddress(raw: String): Any {
    val text = raw.trim()
    return when {
        text.isEmpty() -> InvalidAddressError(AddressErrorKind.EMPTY)
        AddressRules.PRIVATE_KEY.matches(text) -> InvalidAddressError(AddressErrorKind.LOOKS_LIKE_PRIVATE_KEY)
        AddressRules.PATTERN.matches(text) -> ValidAddress(Secp256k1Utils.toSafeChecksumAddress(text))
        else -> InvalidAddressError(AddressErrorKind.INVALID_ADDRESS)
    }
}
