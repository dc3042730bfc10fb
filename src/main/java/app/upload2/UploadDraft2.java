/*
 * Immutable value record of an upload's uri, name, size, local path and estimated cost, with
 * equality compared field by field.
 */
package app.upload2;

import app.builders.CompositionGroupHelper;
import kotlin.jvm.internal.Intrinsics;
import app.hashing.ComposableHelpers;

public final class UploadDraft2 {
    public final String uri;
    public final String name;
    public final long size;
    public final String localPath;
    public final String estimatedCostWei;

    /**
     * The arguments come in the order size, uri, name, cost. name must be non-null, while uri and
     * cost may be null. localPath is always set to empty text, so it never tells two drafts apart.
     */
    public UploadDraft2(long size, String uri, String name, String estimatedCostWei) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.localPath = "";
        this.estimatedCostWei = estimatedCostWei;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadDraft2)) {
            return false;
        }
        UploadDraft2 uploadDraft2 = (UploadDraft2) other;
        if (!Intrinsics.areEqual(this.uri, uploadDraft2.uri) || !Intrinsics.areEqual(this.name, uploadDraft2.name) || this.size != uploadDraft2.size || !Intrinsics.areEqual(this.localPath, uploadDraft2.localPath) || !Intrinsics.areEqual(this.estimatedCostWei, uploadDraft2.estimatedCostWei)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds uri (0 when null), name, size and localPath with multiplier 31 in that
        // order and then adds the cost hash (0 when null), so equal drafts hash alike.
        return (this.estimatedCostWei == null ? 0 : this.estimatedCostWei.hashCode()) + ComposableHelpers.hashWith(CompositionGroupHelper.hashWith(ComposableHelpers.hashWith((this.uri == null ? 0 : this.uri.hashCode()) * 31, 31, this.name), 31, this.size), 31, this.localPath);
    }

    @Override
    public final String toString() {
        // The output starts with UploadDraftInput(, which differs from the class name, so searches
        // in logs need that prefix.
        StringBuilder sb = new StringBuilder("UploadDraftInput(uri=");
        sb.append(this.uri);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", localPath=");
        sb.append(this.localPath);
        sb.append(", estimatedCostWei=");
        return CompositionGroupHelper.appendAndClose(sb, this.estimatedCostWei, ")");
    }
}
