package app.wallet.ui3;

import java.util.List;

/**
 * Value type whose equals, hashCode and toString cover all five fields.
 */
public final class IssuedAgent {
    public final String agentAddress;
    public final String privHex;
    public final String export;
    public final List permissions;
    public final long expiresAt;

    /**
     * Only export and permissions are passed through K3.k_2.e; agentAddress and privHex are not.
     */
    public IssuedAgent(String agentAddress, String privHex, String export, List permissions, long expiresAt) {
        K3.k_2.e(export, "export");
        K3.k_2.e(permissions, "permissions");
        this.agentAddress = agentAddress;
        this.privHex = privHex;
        this.export = export;
        this.permissions = permissions;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IssuedAgent)) {
            return false;
        }
        IssuedAgent other = (IssuedAgent) o;
        String agentAddress = other.agentAddress;
        if (!K3.k_2.a(this.agentAddress, agentAddress)) {
            return false;
        }
        if (!K3.k_2.a(privHex, other.privHex)) {
            return false;
        }
        if (!K3.k_2.a(export, other.export)) {
            return false;
        }
        if (!K3.k_2.a(permissions, other.permissions)) {
            return false;
        }
        // The long expiry compares by value; the other fields use K3.k_2.a.
        return expiresAt == other.expiresAt;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with multiplier 31, in field order. agentAddress is dereferenced
        // directly, so hashing needs it non-null.
        int hash = B4.a_2.c(B4.a_2.c(agentAddress.hashCode() * 31, 31, privHex), 31, export);
        int hash1 = s0.E_2.e(permissions, hash, 31);
        // Long.hashCode mixes both halves of expiresAt into the final value.
        return Long.hashCode(expiresAt) + hash1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("IssuedAgent(agentAddress=").append(agentAddress)
                .append(", privHex=").append(privHex).append(", export=").append(export)
                .append(", permissions=").append(permissions).append(", expiresAt=");
        return f.e_2.h(expiresAt, ")", builder);
    }
}
