/*
 * Pairs the intent id of a finished dapp upload with the resulting file root; intentId must be
 * non-null, while fileRoot is stored unchecked.
 */
package app.bridge;

import kotlin.jvm.internal.Intrinsics;

public final class DappUploadResult {
    public final String intentId;
    public final String fileRoot;

    public DappUploadResult(String intentId, String fileRoot) {
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        this.intentId = intentId;
        this.fileRoot = fileRoot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DappUploadResult)) {
            return false;
        }
        DappUploadResult dappUploadResult = (DappUploadResult) obj;
        return Intrinsics.areEqual(this.intentId, dappUploadResult.intentId) && Intrinsics.areEqual(this.fileRoot, dappUploadResult.fileRoot);
    }

    public final int hashCode() {
        // fileRoot is dereferenced here, so hashing needs it non-null; intentId is multiplied by
        // 31 before fileRoot is added.
        return this.fileRoot.hashCode() + (this.intentId.hashCode() * 31);
    }

    public final String toString() {
        return "DappUploadResult(intentId=" + this.intentId + ", fileRoot=" + this.fileRoot + ")";
    }
}
