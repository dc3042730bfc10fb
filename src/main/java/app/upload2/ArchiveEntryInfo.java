/*
 * Immutable value describing one archive entry by name, entry name, size and CRC-32, with equals,
 * hashCode and toString written out over all four fields. Two instances are equal only when every
 * field matches, and the hash mixes the same four fields, so instances can serve as map keys or
 * set members.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;
import app.format.EntryFormatter;
import app.helpers.ComposableHelpers;
import app.runtime.CompositionGroupHelper;

public final class ArchiveEntryInfo {
    public final String name;
    public final String entryName;
    public final long size;
    public final long crc32;

    /**
     * Arguments come in the order size, crc32, name, entryName, which differs from the field
     * order, so the two longs and the two strings are easy to swap at call sites.
     */
    public ArchiveEntryInfo(long size, long crc32, String name, String entryName) {
        this.name = name;
        this.entryName = entryName;
        this.size = size;
        this.crc32 = crc32;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveEntryInfo)) {
            return false;
        }
        ArchiveEntryInfo entry = (ArchiveEntryInfo) obj;
        if (!Intrinsics.areEqual(this.name, entry.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryName, entry.entryName)) {
            return false;
        }
        if (this.size != entry.size) {
            return false;
        }
        if (this.crc32 == entry.crc32) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.crc32) + CompositionGroupHelper.hashLong(ComposableHelpers.hashString(this.name.hashCode() * 31, 31, this.entryName), 31, this.size);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(name=");
        sb.append(this.name);
        sb.append(", entryName=");
        sb.append(this.entryName);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", crc32=");
        return EntryFormatter.appendLong(this.crc32, ")", sb);
    }
}
