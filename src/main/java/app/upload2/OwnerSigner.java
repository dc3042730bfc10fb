/*
 * Pairs a master value with a private key and exposes them through Labelled. Both values must be
 * non-null at construction. toString writes *** in place of the private key, so printing an
 * instance shows only master. equals and hashCode still use both fields.
 */
package app.upload2;

import K3.Intrinsics;

public final class OwnerSigner implements Labelled {
    public final String master;
    public final String privateKey;

    public OwnerSigner(String master, String privateKey) {
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(privateKey, "privateKey");
        this.master = master;
        this.privateKey = privateKey;
    }

    @Override // app.upload2.Labelled
    public final String getLabel() {
        return this.privateKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnerSigner)) {
            return false;
        }
        OwnerSigner ownerSigner = (OwnerSigner) obj;
        if (!Intrinsics.areEqual(this.master, ownerSigner.master) || !Intrinsics.areEqual(this.privateKey, ownerSigner.privateKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as the master hash times 31, plus the private key hash.
        return this.privateKey.hashCode() + (this.master.hashCode() * 31);
    }

    public final String toString() {
        return "OwnerSigner(master=" + this.master + ", privateKey=***)";
    }
}
