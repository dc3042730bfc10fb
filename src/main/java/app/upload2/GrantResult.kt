package app.upload2

/** What ensureGrant did: whether a key registration was sent, and the key it replaced if any. */
data class GrantResult(val granted: Boolean, val existingPublicKey: String?)
