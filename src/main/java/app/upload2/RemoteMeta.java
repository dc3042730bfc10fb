/*
 * An immutable pair of a remote file's size and etag; two instances are equal only when both
 * values match.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteMeta {
    public final String etag;
    public final long fileSize;

    /**
     * The size comes before the etag in the argument order.
     */
    public RemoteMeta(long fileSize2, String etag2) {
        this.fileSize = fileSize2;
        this.etag = etag2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteMeta)) {
            return false;
        }
        RemoteMeta remoteMeta = (RemoteMeta) other;
        return this.fileSize == remoteMeta.fileSize && Intrinsics.areEqual((Object) this.etag, (Object) remoteMeta.etag);
    }

    public int hashCode() {
        // The etag must be non-null here, because its hashCode is called directly and the
        // constructor does not check it.
        return (Long.hashCode(this.fileSize) * 31) + this.etag.hashCode();
    }

    public String toString() {
        return "RemoteMeta(fileSize=" + this.fileSize + ", etag=" + this.etag + ")";
    }
}
