/*
 * Immutable pair of a wrapped data key string and its nonce, with equality, hashing and a text
 * form over both.
 */
package app.crypto;

import app.compose.CompositionGroupHelper;

public final class DataGrant {
    public final String wrappedDataKey;
    public final String nonce;

    public DataGrant(String wrappedDataKey, String nonce) {
        this.wrappedDataKey = wrappedDataKey;
        this.nonce = nonce;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataGrant)) {
            return false;
        }
        DataGrant dataGrant = (DataGrant) obj;
        return this.wrappedDataKey.equals(dataGrant.wrappedDataKey) && this.nonce.equals(dataGrant.nonce);
    }

    @Override
    public final int hashCode() {
        // The added constant is the same for every instance, so hashes differ only through the key
        // and nonce hashes.
        return (this.nonce.hashCode() + (this.wrappedDataKey.hashCode() * 31)) * 31 + 1967982865;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataGrant(wrappedDataKey=");
        sb.append(this.wrappedDataKey);
        sb.append(", nonce=");
        // The algorithm label is fixed text rather than a field, so it is identical in every
        // grant's text form.
        return CompositionGroupHelper.finish(sb, this.nonce, ", algorithm=AES-256-GCM/agent-data-grant-v1)");
    }
}
