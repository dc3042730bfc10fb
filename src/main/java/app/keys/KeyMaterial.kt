package app.keys

/** A private upload's data key: its hash, the key, and the nonce base its segments derive their nonces from. */
class KeyMaterial(val keyHash: String, val key: ByteArray, val nonceBase: ByteArray)
