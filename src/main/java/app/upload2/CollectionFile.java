/*
 * Immutable value type describing one file entry: its record and intent ids, name, size, an
 * encrypted flag and an error string. Instances are compared, hashed and printed on all six
 * fields. The mask-driven copy builds a variant of an entry without mutating the original.
 */
package app.upload2;

import app.hashing.HashSteps;
import app.support.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionFile {
    public final String recordId;
    public final String intentId;
    public final String fileName;
    public final long fileSize;
    public final boolean encrypted;
    public final String error;

    /**
     * All four string fields must be non-null, including error, so even an entry without a failure
     * carries a string there; only fileSize and encrypted are primitives.
     */
    public CollectionFile(String recordId, String intentId, String fileName, long fileSize, boolean encrypted, String error) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(error, "error");
        this.recordId = recordId;
        this.intentId = intentId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.encrypted = encrypted;
        this.error = error;
    }

    /**
     * Bits in mask follow field order (recordId 1, intentId 2, fileName 4, fileSize 8, encrypted
     * 0x10, error 0x20), but only bits 4 and 0x20 are read. A set bit keeps the old value; a clear
     * bit takes the argument. For example, mask 0x20 replaces fileName with collectionName and
     * keeps error. recordId, intentId, fileSize and encrypted are always carried over.
     */
    public static CollectionFile copy(CollectionFile collectionFile, String collectionName, String contractAddress, int mask) {
        String recordId = collectionFile.recordId;
        String intentId = collectionFile.intentId;
        String fileName = (mask & 4) != 0 ? collectionFile.fileName : collectionName;
        long fileSize = collectionFile.fileSize;
        boolean encrypted = collectionFile.encrypted;
        // If bit 0x20 is clear and contractAddress is null, the null check below throws before any
        // object is built.
        String error = (mask & 0x20) != 0 ? collectionFile.error : contractAddress;
        collectionFile.getClass();
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(error, "error");
        return new CollectionFile(recordId, intentId, fileName, fileSize, encrypted, error);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CollectionFile)) {
            return false;
        }
        CollectionFile collectionFile = (CollectionFile)object;
        String value = collectionFile.recordId;
        if (!Intrinsics.areEqual(this.recordId, value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intentId, value = collectionFile.intentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, value = collectionFile.fileName)) {
            return false;
        }
        // fileSize is compared by value; the two strings around it go through areEqual.
        if (this.fileSize != (long)collectionFile.fileSize) {
            return false;
        }
        if (this.encrypted != collectionFile.encrypted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, value = collectionFile.error)) {
            return false;
        }
        return true;
    }

    /**
     * Folds recordId, intentId, fileName, fileSize and encrypted through the helper steps with
     * factor 31, then adds error's hash. It uses the same six fields as equals, so equal entries
     * hash alike.
     */
    public final int hashCode() {
        return this.error.hashCode() + DataClassSupport.addBoolean(DataClassSupport.addLong(HashSteps.addString(HashSteps.addString(this.recordId.hashCode() * 31, 31, this.intentId), 31, this.fileName), 31, this.fileSize), 31, this.encrypted);
    }

    /**
     * Builds the text up to "error=" and hands it, with error and the closing parenthesis, to
     * appendAndClose.
     */
    public final String toString() {
        return DataClassSupport.appendAndClose(new StringBuilder("CollectionFile(recordId=").append(this.recordId).append(", intentId=").append(this.intentId)
                .append(", fileName=").append(this.fileName).append(", fileSize=").append(this.fileSize).append(", encrypted=").append(this.encrypted)
                .append(", error="), this.error, ")");
    }
}
