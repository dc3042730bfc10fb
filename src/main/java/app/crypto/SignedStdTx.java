/*
 * Immutable value holding a signed transaction as five strings: Base64 transaction bytes, Base64
 * sign document, Base64 signature, and the public key in Base64 and in hex. Equality, hashing and
 * toString use all five fields.
 */
package app.crypto;

import app.compose.CompositionGroupHelper;
import app.text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality is by value across all five fields.
 */
public final class SignedStdTx {
    public final String publicKeyBase64;
    public final String publicKeyHex;
    public final String signDocBase64;
    public final String signatureBase64;
    public final String txBytesBase64;

    public SignedStdTx(String txBytesBase64, String signDocBase64, String signatureBase64, String publicKeyBase64, String publicKeyHex) {
        this.txBytesBase64 = txBytesBase64;
        this.signDocBase64 = signDocBase64;
        this.signatureBase64 = signatureBase64;
        this.publicKeyBase64 = publicKeyBase64;
        this.publicKeyHex = publicKeyHex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedStdTx)) {
            return false;
        }
        SignedStdTx signedStdTx = (SignedStdTx) obj;
        if (!Intrinsics.areEqual(this.txBytesBase64, signedStdTx.txBytesBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signDocBase64, signedStdTx.signDocBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signatureBase64, signedStdTx.signatureBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicKeyBase64, signedStdTx.publicKeyBase64)) {
            return false;
        }
        // Fields are compared in constructor order and the first mismatch returns false.
        return Intrinsics.areEqual(this.publicKeyHex, signedStdTx.publicKeyHex);
    }

    public final int hashCode() {
        // hashCode is called directly on txBytesBase64 and publicKeyHex, so those two must not be
        // null; the other three are folded in through hashStep with multiplier 31.
        return this.publicKeyHex.hashCode() + CompositionGroupHelper.hashStep(CompositionGroupHelper.hashStep(CompositionGroupHelper.hashStep(this.txBytesBase64.hashCode() * 31, 31, this.signDocBase64), 31, this.signatureBase64), 31, this.publicKeyBase64);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SignedStdTx(txBytesBase64=");
        sb.append(this.txBytesBase64);
        sb.append(", signDocBase64=");
        sb.append(this.signDocBase64);
        sb.append(", signatureBase64=");
        sb.append(this.signatureBase64);
        sb.append(", publicKeyBase64=");
        sb.append(this.publicKeyBase64);
        sb.append(", publicKeyHex=");
        // The output includes the signature and both key forms in full.
        return StringBuilders.finishWith(sb, this.publicKeyHex, ")");
    }
}
