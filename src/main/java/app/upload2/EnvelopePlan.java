/*
 * Immutable record of one envelope: a recipient and recipient type, an algorithm, an encrypted
 * data key, a nonce and a data key hash. It also holds an optional kdf map, an ephemeral public
 * key, a salt, a listing id and a key epoch. The bit-flag constructor fills in defaults and then
 * delegates to the full constructor, which rejects null for every field except kdf. Equality,
 * hashing and the text form cover all eleven fields.
 */
package app.upload2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class EnvelopePlan {
    public final String recipient;
    public final String recipientType;
    public final String algorithm;
    public final String encryptedDataKey;
    public final String nonce;
    public final String dataKeyHash;
    public final Map kdf;
    public final String ephemeralPublicKey;
    public final String salt;
    public final String listingId;
    public final long keyEpoch;

    /** Each bit set in {@code defaults} replaces kdf, ephemeralPublicKey, salt, listingId or keyEpoch with its default. */
    public EnvelopePlan(String recipient, String recipientType, String algorithm, String encryptedDataKey, String nonce,
            String dataKeyHash, LinkedHashMap kdf, String ephemeralPublicKey, String salt, String listingId,
            long keyEpoch, int defaults) {
        // Worked case: defaults 0x140 sets bits 0x40 and 0x100, so kdf becomes null and salt
        // becomes the empty string. ephemeralPublicKey, listingId and keyEpoch keep the passed
        // values, and bits below 0x40 are never read.
        this(recipient, recipientType, algorithm, encryptedDataKey, nonce, dataKeyHash,
                (defaults & 0x40) != 0 ? null : kdf, (defaults & 0x80) != 0 ? "" : ephemeralPublicKey,
                (defaults & 0x100) != 0 ? "" : salt, (defaults & 0x200) != 0 ? "" : listingId,
                (defaults & 0x400) != 0 ? 0L : keyEpoch);
    }

    public EnvelopePlan(String recipient, String recipientType, String algorithm, String encryptedDataKey,
            String nonce, String dataKeyHash, Map kdf, String ephemeralPublicKey, String salt, String listingId,
            long keyEpoch) {
        // Every String argument must be non-null or the constructor throws, and only kdf may be
        // null.
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(recipientType, "recipientType");
        Intrinsics.checkNotNullParameter(algorithm, "algorithm");
        Intrinsics.checkNotNullParameter(encryptedDataKey, "encryptedDataKey");
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        Intrinsics.checkNotNullParameter(dataKeyHash, "dataKeyHash");
        Intrinsics.checkNotNullParameter(ephemeralPublicKey, "ephemeralPublicKey");
        Intrinsics.checkNotNullParameter(salt, "salt");
        Intrinsics.checkNotNullParameter(listingId, "listingId");
        this.recipient = recipient;
        this.recipientType = recipientType;
        this.algorithm = algorithm;
        this.encryptedDataKey = encryptedDataKey;
        this.nonce = nonce;
        this.dataKeyHash = dataKeyHash;
        // kdf is kept by reference, so a later change to the caller's map changes equals and
        // hashCode for this plan.
        this.kdf = kdf;
        this.ephemeralPublicKey = ephemeralPublicKey;
        this.salt = salt;
        this.listingId = listingId;
        this.keyEpoch = keyEpoch;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnvelopePlan)) {
            return false;
        }
        EnvelopePlan other = (EnvelopePlan) o;
        if (!Intrinsics.areEqual(recipient, other.recipient)) {
            return false;
        }
        if (!Intrinsics.areEqual(recipientType, other.recipientType)) {
            return false;
        }
        if (!Intrinsics.areEqual(algorithm, other.algorithm)) {
            return false;
        }
        if (!Intrinsics.areEqual(encryptedDataKey, other.encryptedDataKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(nonce, other.nonce)) {
            return false;
        }
        if (!Intrinsics.areEqual(dataKeyHash, other.dataKeyHash)) {
            return false;
        }
        // areEqual treats two null kdf maps as equal and otherwise uses Map.equals, which compares
        // entries regardless of order.
        if (!Intrinsics.areEqual(kdf, other.kdf)) {
            return false;
        }
        if (!Intrinsics.areEqual(ephemeralPublicKey, other.ephemeralPublicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(salt, other.salt)) {
            return false;
        }
        if (!Intrinsics.areEqual(listingId, other.listingId)) {
            return false;
        }
        // keyEpoch is a primitive, so it is compared last with ==.
        return keyEpoch == other.keyEpoch;
    }

    @Override
    public final int hashCode() {
        int result = recipient.hashCode();
        result = result * 31 + recipientType.hashCode();
        result = result * 31 + algorithm.hashCode();
        result = result * 31 + encryptedDataKey.hashCode();
        result = result * 31 + nonce.hashCode();
        result = result * 31 + dataKeyHash.hashCode();
        Map kdf = this.kdf;
        // A null kdf contributes 0, which matches the null-safe comparison in equals.
        result = result * 31 + (kdf == null ? 0 : kdf.hashCode());
        result = result * 31 + ephemeralPublicKey.hashCode();
        result = result * 31 + salt.hashCode();
        result = result * 31 + listingId.hashCode();
        return result * 31 + Long.hashCode(keyEpoch);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, including encryptedDataKey and nonce, and a null
        // kdf prints as null.
        return new StringBuilder("EnvelopePlan(recipient=").append(recipient).append(", recipientType=")
                .append(recipientType).append(", algorithm=").append(algorithm).append(", encryptedDataKey=")
                .append(encryptedDataKey).append(", nonce=").append(nonce).append(", dataKeyHash=")
                .append(dataKeyHash).append(", kdf=").append(kdf).append(", ephemeralPublicKey=")
                .append(ephemeralPublicKey).append(", salt=").append(salt).append(", listingId=").append(listingId)
                .append(", keyEpoch=").append(keyEpoch).append(")").toString();
    }
}
