/*
 * Immutable pair of a sent flag and an optional replacedPublicKey, with equals and hashCode both
 * covering the two values.
 */
package app.upload2;

public final class EncryptionKeyRegistration {

    public final boolean sent;

    public final String replacedPublicKey;

    public EncryptionKeyRegistration(boolean sent, String replacedPublicKey) {
        this.sent = sent;
        this.replacedPublicKey = replacedPublicKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncryptionKeyRegistration)) {
            return false;
        }
        return this.sent == ((EncryptionKeyRegistration) other).sent && K3.k_2.a(this.replacedPublicKey, ((EncryptionKeyRegistration) other).replacedPublicKey);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.sent) * 31;
        // A null replacedPublicKey adds 0 to the hash. For example, (true, null) hashes to
        // Boolean.hashCode(true) * 31 = 1231 * 31 = 38161.
        return result + (this.replacedPublicKey == null ? 0 : this.replacedPublicKey.hashCode());
    }

    @Override
    public final String toString() {
        return "EncryptionKeyRegistration(sent=" + this.sent + ", replacedPublicKey=" + this.replacedPublicKey + ")";
    }
}
