/*
 * Immutable result of parsing an agent key: a master value, an address, a signing private key and
 * an optional encryption private key. Equality, hashing and the text form cover all four fields.
 */
package app.crypto;

import app.compose.CompositionGroupHelper;
import app.ui.ComposableHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ParsedAgentKey {
    public final String master;
    public final String address;
    public final String signingPrivateKey;
    public final String encryptionPrivateKey;

    public ParsedAgentKey(String master, String address, String signingPrivateKey, String encryptionPrivateKey) {
        // Only master and the signing key are null-checked; address and the encryption key are
        // stored as given.
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(signingPrivateKey, "signingPrivateKey");
        this.master = master;
        this.address = address;
        this.signingPrivateKey = signingPrivateKey;
        this.encryptionPrivateKey = encryptionPrivateKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedAgentKey)) {
            return false;
        }
        ParsedAgentKey parsedAgentKey = (ParsedAgentKey) obj;
        // All four fields use null-tolerant equality, so two keys that both lack an encryption key
        // still match.
        return Intrinsics.areEqual(this.master, parsedAgentKey.master) && Intrinsics.areEqual(this.address, parsedAgentKey.address) && Intrinsics.areEqual(this.signingPrivateKey, parsedAgentKey.signingPrivateKey) && Intrinsics.areEqual(this.encryptionPrivateKey, parsedAgentKey.encryptionPrivateKey);
    }

    @Override
    public final int hashCode() {
        // Folds master, address and signing key with multiplier 31. The encryption key's hash is
        // added last and counts as 0 when the key is absent.
        int hashCode = ComposableHelpers.hashWith(ComposableHelpers.hashWith(this.master.hashCode() * 31, 31, this.address), 31, this.signingPrivateKey);
        String key = this.encryptionPrivateKey;
        return hashCode + (key == null ? 0 : key.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParsedAgentKey(master=");
        sb.append(this.master);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", signingPrivateKey=");
        sb.append(this.signingPrivateKey);
        sb.append(", encryptionPrivateKey=");
        // The text form prints every field as stored, including the private key strings.
        return CompositionGroupHelper.finish(sb, this.encryptionPrivateKey, ")");
    }
}
