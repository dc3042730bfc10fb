/*
 * Immutable value holding a signature string with its nonce and expiry, compared and hashed by all
 * three fields.
 */
package app.crypto;

import app.compose.CompositionGroupHelper;

import kotlin.jvm.internal.Intrinsics;

public final class Authorization {
    public final String signature;
    public final long nonce;
    public final long expiry;

    public Authorization(String signature, long nonce, long expiry) {
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.signature = signature;
        this.nonce = nonce;
        this.expiry = expiry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Authorization)) {
            return false;
        }
        Authorization authorization = (Authorization) obj;
        // The signature is compared with null-tolerant equality, then nonce and expiry by numeric
        // value.
        return Intrinsics.areEqual(this.signature, authorization.signature) && this.nonce == authorization.nonce && this.expiry == authorization.expiry;
    }

    @Override
    public final int hashCode() {
        // Folds the signature hash, then nonce, then expiry with multiplier 31, covering the same
        // three fields that equals compares.
        return Long.hashCode(this.expiry) + CompositionGroupHelper.hashWith(this.signature.hashCode() * 31, 31, this.nonce);
    }

    @Override
    public final String toString() {
        return "Authorization(signature=" + this.signature + ", nonce=" + this.nonce + ", expiry=" + this.expiry + ")";
    }
}
