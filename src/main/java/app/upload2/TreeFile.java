/*
 * One entry of a TreeScan's file list: a Uri, a name and a size, compared by all three fields.
 */
package app.upload2;

import android.net.Uri;
import app.format.EntryFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ComposableHelpers;

public final class TreeFile {
    public final String name;
    public final long size;
    public final Uri uri;

    public TreeFile(Uri uri, String name, long size) {
        // Only the name is null-checked here.
        Intrinsics.checkNotNullParameter(name, "name");
        this.uri = uri;
        this.name = name;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TreeFile)) {
            return false;
        }
        TreeFile treeFile = (TreeFile) other;
        return Intrinsics.areEqual(this.uri, treeFile.uri) && Intrinsics.areEqual(this.name, treeFile.name) && this.size == treeFile.size;
    }

    @Override
    public final int hashCode() {
        // The hash chains uri, then name, then size, multiplying by 31 between steps, so equal
        // fields give equal hashes.
        return Long.hashCode(this.size) + ComposableHelpers.addStringHash(this.uri.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TreeFile(uri=");
        sb.append(this.uri);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        return EntryFormatter.appendLongAndClose(this.size, ")", sb);
    }
}
