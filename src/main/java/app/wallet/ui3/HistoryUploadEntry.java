/*
 * Immutable value record holding a string key, a list of rows, an encrypted flag and an intent id,
 * used as a HistoryEntry. Equality, hashing and the text form all use the four fields in the same
 * order: key, rows, encrypted, intentId.
 */
package app.wallet.ui3;

import java.util.ArrayList;

public final class HistoryUploadEntry implements HistoryEntry {
    public final String key;
    public final ArrayList rows;
    public final boolean encrypted;
    public final String intentId;

    /**
     * Only key is handed to K3.k_2.e, with its parameter name, before being stored; rows and
     * intentId are stored exactly as given.
     */
    public HistoryUploadEntry(String key, ArrayList rows, boolean encrypted, String intentId) {
        K3.k_2.e(key, "key");
        this.key = key;
        this.rows = rows;
        this.encrypted = encrypted;
        this.intentId = intentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryUploadEntry)) {
            return false;
        }
        HistoryUploadEntry historyUploadEntry = (HistoryUploadEntry) obj;
        String str = this.key;
        String str2 = historyUploadEntry.key;
        if (!K3.k_2.a(str, str2)) {
            return false;
        }
        if (!this.rows.equals(historyUploadEntry.rows)) {
            return false;
        }
        if (this.encrypted != historyUploadEntry.encrypted) {
            return false;
        }
        if (!this.intentId.equals(historyUploadEntry.intentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds key and then rows with factor 31. For example, a key hash of 2 and a rows hash of
        // 5 give (5 + 62) * 31 = 2077, which goes to s0.E_2.d with 31 and encrypted, and
        // intentId's hash is added to the result.
        return s0.E_2.d((this.rows.hashCode() + (this.key.hashCode() * 31)) * 31, 31, this.encrypted) + this.intentId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HistoryUploadEntry(key=");
        sb.append(this.key);
        sb.append(", rows=");
        sb.append(this.rows);
        sb.append(", encrypted=");
        sb.append(this.encrypted);
        sb.append(", intentId=");
        return s0.E_2.g(sb, this.intentId, ")");
    }
}
