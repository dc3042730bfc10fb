/*
 * Immutable pair of an encrypted data key string and its nonce, compared and hashed over both
 * fields.
 */
package app.crypto;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedKey {
    public final String encryptedDataKey;
    public final String nonce;

    public WrappedKey(String encryptedDataKey, String nonce) {
        this.encryptedDataKey = encryptedDataKey;
        this.nonce = nonce;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrappedKey)) {
            return false;
        }
        WrappedKey wrappedKey = (WrappedKey) obj;
        // Both key and nonce are compared with null-tolerant equality.
        return Intrinsics.areEqual(this.encryptedDataKey, wrappedKey.encryptedDataKey) && Intrinsics.areEqual(this.nonce, wrappedKey.nonce);
    }

    @Override
    public final int hashCode() {
        // The hash is the nonce's hash plus 31 times the key's hash, covering both fields that
        // equals compares.
        return this.nonce.hashCode() + (this.encryptedDataKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WrappedKey(encryptedDataKey=" + this.encryptedDataKey + ", nonce=" + this.nonce + ")";
    }
}
