/*
 * Immutable record of eleven constructor values: nine strings, an iteration count and a revoked
 * flag. It provides field-by-field equals, a hash built from all eleven fields, and a toString
 * that prints each name with its value.
 */
package app.upload2;

public final class ChainEnvelope {

    public final String recipient;

    public final String recipientType;

    public final String algorithm;

    public final String encryptedDataKey;

    public final String nonce;

    public final String dataKeyHash;

    public final String kdfSalt;

    public final int kdfIterations;

    public final String ephemeralPublicKey;

    public final String salt;

    public final boolean revoked;

    /**
     * All arguments are stored as given, with no checks. The parameter algo becomes the field
     * algorithm. hashCode calls recipient.hashCode() directly, so recipient must be non-null
     * before the object is hashed.
     */
    public ChainEnvelope(String recipient, String recipientType, String algo, String encryptedDataKey, String nonce, String dataKeyHash, String kdfSalt, int kdfIterations, String ephemeralPublicKey, String salt, boolean revoked) {
        this.recipient = recipient;
        this.recipientType = recipientType;
        this.algorithm = algo;
        this.encryptedDataKey = encryptedDataKey;
        this.nonce = nonce;
        this.dataKeyHash = dataKeyHash;
        this.kdfSalt = kdfSalt;
        this.kdfIterations = kdfIterations;
        this.ephemeralPublicKey = ephemeralPublicKey;
        this.salt = salt;
        this.revoked = revoked;
    }

    @Override
    public final boolean equals(Object other) {
        // An identity match returns true before any field is examined.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChainEnvelope)) {
            return false;
        }
        // Fields are checked in declaration order, and the first failing check returns false. The
        // string fields go through K3.k_2.a, while kdfIterations and revoked are compared with
        // primitive ==.
        if (!K3.k_2.a(this.recipient, ((ChainEnvelope) other).recipient)) {
            return false;
        }
        if (!K3.k_2.a(this.recipientType, ((ChainEnvelope) other).recipientType)) {
            return false;
        }
        if (!K3.k_2.a(this.algorithm, ((ChainEnvelope) other).algorithm)) {
            return false;
        }
        if (!K3.k_2.a(this.encryptedDataKey, ((ChainEnvelope) other).encryptedDataKey)) {
            return false;
        }
        if (!K3.k_2.a(this.nonce, ((ChainEnvelope) other).nonce)) {
            return false;
        }
        if (!K3.k_2.a(this.dataKeyHash, ((ChainEnvelope) other).dataKeyHash)) {
            return false;
        }
        if (!K3.k_2.a(this.kdfSalt, ((ChainEnvelope) other).kdfSalt)) {
            return false;
        }
        if (this.kdfIterations != ((ChainEnvelope) other).kdfIterations) {
            return false;
        }
        if (!K3.k_2.a(this.ephemeralPublicKey, ((ChainEnvelope) other).ephemeralPublicKey)) {
            return false;
        }
        if (!K3.k_2.a(this.salt, ((ChainEnvelope) other).salt)) {
            return false;
        }
        return this.revoked == ((ChainEnvelope) other).revoked;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the inside out. It starts with recipient.hashCode() * 31, and
        // each nested call takes the running value, 31 and the next field, in declaration order
        // through salt; kdfIterations goes through s0.E_2.b. Boolean.hashCode(revoked) is added
        // last without a further multiply.
        return Boolean.hashCode(this.revoked) + B4.a_2.c(B4.a_2.c(s0.E_2.b(this.kdfIterations, B4.a_2.c(B4.a_2.c(B4.a_2.c(B4.a_2.c(B4.a_2.c(B4.a_2.c(this.recipient.hashCode() * 31, 31, this.recipientType), 31, this.algorithm), 31, this.encryptedDataKey), 31, this.nonce), 31, this.dataKeyHash), 31, this.kdfSalt), 31), 31, this.ephemeralPublicKey), 31, this.salt);
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order as name=value pairs; the final revoked value and
        // the closing ")" are appended through f.e_2.r.
        StringBuilder sb = new StringBuilder("ChainEnvelope(recipient=");
        sb.append(this.recipient);
        sb.append(", recipientType=");
        sb.append(this.recipientType);
        sb.append(", algorithm=");
        sb.append(this.algorithm);
        sb.append(", encryptedDataKey=");
        sb.append(this.encryptedDataKey);
        sb.append(", nonce=");
        sb.append(this.nonce);
        sb.append(", dataKeyHash=");
        sb.append(this.dataKeyHash);
        sb.append(", kdfSalt=");
        sb.append(this.kdfSalt);
        sb.append(", kdfIterations=");
        sb.append(this.kdfIterations);
        sb.append(", ephemeralPublicKey=");
        sb.append(this.ephemeralPublicKey);
        sb.append(", salt=");
        sb.append(this.salt);
        sb.append(", revoked=");
        return f.e_2.r(sb, this.revoked, ")");
    }
}
