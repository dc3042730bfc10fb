/*
 * Immutable value holding one file sheet entry: intent id, name, creation time, size, status and a
 * JSON intent object. equals treats two entries as equal only when all six fields match, hashCode
 * folds all six into one int, and toString prints them in constructor order. No field is changed
 * after construction, so an entry's hash stays stable while it sits in a hash-based collection.
 */
package app.wallet.ui3;

import common.ComposableHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import support.CompositionGroupHelper;

public final class FileSheetTarget {
    public final long createdAt;
    public final JsonObject intent;
    public final String intentId;
    public final String name;
    public final long size;
    public final String status;

    public FileSheetTarget(String intentId, String name, long createdAt, long size, String status, JsonObject intent) {
        this.intentId = intentId;
        this.name = name;
        this.createdAt = createdAt;
        this.size = size;
        this.status = status;
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileSheetTarget)) {
            return false;
        }
        FileSheetTarget fileSheetTarget = (FileSheetTarget) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so
        // String and JsonObject fields compare by content.
        if (!Intrinsics.areEqual(this.intentId, fileSheetTarget.intentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, fileSheetTarget.name)) {
            return false;
        }
        // The two long fields are compared as primitives, so a difference of even 1 in createdAt
        // or size makes entries unequal.
        if (this.createdAt != fileSheetTarget.createdAt) {
            return false;
        }
        if (this.size != fileSheetTarget.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, fileSheetTarget.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intent, fileSheetTarget.intent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each helper folds the next field into the running hash.
        int hash = ComposableHelpers.mixHash(
                CompositionGroupHelper.mixHash(
                        CompositionGroupHelper.mixHash(
                                ComposableHelpers.mixHash(this.intentId.hashCode() * 31, 31, this.name),
                                31, this.createdAt),
                        31, this.size),
                31, this.status);
        // The intent hash is added last without a further multiply, and intent must be non-null
        // for this call.
        return this.intent.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Example: intentId "a", name "f.pdf", createdAt 10, size 2048, status "done" print as
        // FileSheetTarget(intentId=a, name=f.pdf, createdAt=10, size=2048, status=done,
        // intent=...).
        return "FileSheetTarget(intentId=" + this.intentId + ", name=" + this.name + ", createdAt=" + this.createdAt + ", size=" + this.size + ", status=" + this.status + ", intent=" + this.intent + ")";
    }
}
