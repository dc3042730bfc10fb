/*
 * Holds the fields of a release record without equals or hashCode, so two records compare by
 * identity only.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseRecord {
    public final long code, keyEpoch, expiresAt;
    public final String recipient, algorithm, dataKeyHash, listingId, deliverer;
    public final byte[] signature, encryptedDataKey, nonce, ephemeralPublicKey, salt;

    /**
     * Seven arguments are null-checked; ephemeralPublicKey, deliverer and signature may be null
     * here, and all arrays are kept by reference, so later changes by the caller show through.
     */
    public ReleaseRecord(String recipient, long code, String algorithm, byte[] encryptedDataKey, String dataKeyHash, byte[] nonce, byte[] ephemeralPublicKey, byte[] salt, String listingId, long keyEpoch, long expiresAt, String deliverer, byte[] signature) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(algorithm, "algorithm");
        Intrinsics.checkNotNullParameter(encryptedDataKey, "encryptedDataKey");
        Intrinsics.checkNotNullParameter(dataKeyHash, "dataKeyHash");
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        Intrinsics.checkNotNullParameter(salt, "salt");
        Intrinsics.checkNotNullParameter(listingId, "listingId");
        this.recipient = recipient;
        this.code = code;
        this.algorithm = algorithm;
        this.encryptedDataKey = encryptedDataKey;
        this.dataKeyHash = dataKeyHash;
        this.nonce = nonce;
        this.ephemeralPublicKey = ephemeralPublicKey;
        this.salt = salt;
        this.listingId = listingId;
        this.keyEpoch = keyEpoch;
        this.expiresAt = expiresAt;
        this.deliverer = deliverer;
        this.signature = signature;
    }
}
