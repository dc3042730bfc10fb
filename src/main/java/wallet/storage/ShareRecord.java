/*
 * Immutable value record of a share: its id, mode, url, code, recipient and creation time in
 * milliseconds. Equality and hashing cover all six fields.
 */
package wallet.storage;

import helpers.ComposableHelpers;

import kotlin.jvm.internal.Intrinsics;

import format.EntryFormatter;

public final class ShareRecord {
    public final String code;
    public final long createdAt;
    public final String mode;
    public final String recipient;
    public final String shareId;
    public final String url;

    /**
     * url, code and recipient must be non-null, and the checks throw otherwise. shareId and mode
     * may be null.
     */
    public ShareRecord(String shareId, String mode, String url, String code, String recipient, long createdAt) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        this.shareId = shareId;
        this.mode = mode;
        this.url = url;
        this.code = code;
        this.recipient = recipient;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShareRecord)) {
            return false;
        }
        ShareRecord shareRecord = (ShareRecord) object;
        // Intrinsics.areEqual treats two nulls as equal, so records with null shareId or mode can
        // still compare equal. createdAt is compared by exact value.
        return Intrinsics.areEqual(this.shareId, shareRecord.shareId) && Intrinsics.areEqual(this.mode, shareRecord.mode) && Intrinsics.areEqual(this.url, shareRecord.url) && Intrinsics.areEqual(this.code, shareRecord.code) && Intrinsics.areEqual(this.recipient, shareRecord.recipient) && this.createdAt == shareRecord.createdAt;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields that equals compares, in the same order, so equal records give
        // equal hashes; a null shareId hashes as 0.
        int c = ComposableHelpers.combineHash(ComposableHelpers.combineHash(ComposableHelpers.combineHash(ComposableHelpers.combineHash((this.shareId == null ? 0 : this.shareId.hashCode()) * 31, 31, this.mode), 31, this.url), 31, this.code), 31, this.recipient);
        // createdAt goes in last, added to the mixed string fields through Long.hashCode, which
        // folds the high and low 32 bits together.
        return Long.hashCode(this.createdAt) + c;
    }

    @Override
    public final String toString() {
        // Example: shareId "s1", mode "link", url "u", code "c", recipient "r" and createdAt 5
        // give "Record(shareId=s1, mode=link, url=u, code=c, recipient=r, createdAt=5)".
        StringBuilder sb = new StringBuilder("Record(shareId=");
        sb.append(this.shareId);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", recipient=");
        sb.append(this.recipient);
        sb.append(", createdAt=");
        return EntryFormatter.appendValueAndSuffix(this.createdAt, ")", sb);
    }
}
