/*
 * Holds a byte array together with an optional total and an etag, with value-style equals,
 * hashCode and toString.
 */
package app.upload2;

import java.util.Arrays;
import app.compose.CompositionGroupHelper;
import app.format.EntryFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class RetrievalRange {

    public final byte[] bytes;
    public final String etag;
    public final Long total;

    public RetrievalRange(byte[] bytes, Long total, String etag) {
        this.bytes = bytes;
        this.total = total;
        this.etag = etag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetrievalRange)) {
            return false;
        }
        RetrievalRange retrievalRange = (RetrievalRange) obj;
        return Intrinsics.areEqual(this.bytes, retrievalRange.bytes) && Intrinsics.areEqual(this.total, retrievalRange.total) && Intrinsics.areEqual(this.etag, retrievalRange.etag);
    }

    @Override
    public final int hashCode() {
        // The hash combines the array contents via Arrays.hashCode, then total (0 when null), then
        // etag, multiplying by 31 between steps.
        int hash = Arrays.hashCode(this.bytes) * 31;
        Long l = this.total;
        return this.etag.hashCode() + ((hash + (l == null ? 0 : l.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The array is printed element by element rather than as an identity string.
        StringBuilder sb = EntryFormatter.builderOf("RetrievalRange(bytes=", Arrays.toString(this.bytes), ", total=");
        sb.append(this.total);
        sb.append(", etag=");
        return CompositionGroupHelper.appendStringAndClose(sb, this.etag, ")");
    }
}
