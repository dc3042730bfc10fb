package app.crypto;

/**
 * What EthereumCodec.decryptName makes of a stored agent-key name: Plain, PlainName, DecryptedName,
 * DecryptionFailed or KeyUnavailable.
 */
public interface FeeEstimate {
}
