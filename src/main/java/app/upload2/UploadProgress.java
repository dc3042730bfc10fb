/*
 * Immutable snapshot of one upload's progress: the intent it belongs to, file name, stage,
 * committed and total counts, and the sets of transports and endpoints in use. ProgressStore keeps
 * a list of these and removes entries by intentId. equals and hashCode cover all seven fields, so
 * a changed set yields an unequal snapshot.
 */
package app.upload2;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import app.helpers.ComposableHelpers;
import app.runtime.CompositionGroupHelper;

public final class UploadProgress {
    public final String intentId;
    public final String fileName;
    public final String stage;
    public final int committed;
    public final int total;
    public final Set transports;
    public final Set endpoints;

    public UploadProgress(String intentId, String fileName, String stage, int committed, int total, Set set, Set set2) {
        this.intentId = intentId;
        this.fileName = fileName;
        this.stage = stage;
        this.committed = committed;
        this.total = total;
        this.transports = set;
        this.endpoints = set2;
    }

    // Bit 32 keeps the current transports, bit 64 the current endpoints.
    public static UploadProgress copy$default(UploadProgress uploadProgress, LinkedHashSet linkedHashSet, LinkedHashSet linkedHashSet2, int i) {
        // Only the two sets can change; intentId, fileName, stage, committed and total are always
        // taken from the source. With i = 64 and a new transports set, the result has the new
        // transports but the old endpoints; with i = 0 both passed sets are used as given, even if
        // null.
        Set transports = (i & 32) != 0 ? uploadProgress.transports : linkedHashSet;
        Set endpoints = (i & 64) != 0 ? uploadProgress.endpoints : linkedHashSet2;
        String intentId = uploadProgress.intentId;
        String fileName = uploadProgress.fileName;
        String stage = uploadProgress.stage;
        return new UploadProgress(intentId, fileName, stage, uploadProgress.committed, uploadProgress.total, transports, endpoints);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadProgress)) {
            return false;
        }
        UploadProgress uploadProgress = (UploadProgress) obj;
        if (!Intrinsics.areEqual(this.intentId, uploadProgress.intentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, uploadProgress.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stage, uploadProgress.stage)) {
            return false;
        }
        if (this.committed == uploadProgress.committed && this.total == uploadProgress.total && Intrinsics.areEqual(this.transports, uploadProgress.transports) && Intrinsics.areEqual(this.endpoints, uploadProgress.endpoints)) {
            return true;
        }
        return false;
    }

    /**
     * Starts from intentId.hashCode() times 31 and folds in fileName, stage, committed, total,
     * transports and endpoints in that order, the same fields equals compares.
     */
    public final int hashCode() {
        return this.endpoints.hashCode() + ((this.transports.hashCode() + CompositionGroupHelper.hashInt(this.total, CompositionGroupHelper.hashInt(this.committed, ComposableHelpers.hashString(ComposableHelpers.hashString(this.intentId.hashCode() * 31, 31, this.fileName), 31, this.stage), 31), 31)) * 31);
    }

    /**
     * Labels the output Progress rather than with the class name, printing both sets through their
     * own toString.
     */
    public final String toString() {
        return "Progress(intentId=" + this.intentId + ", fileName=" + this.fileName + ", stage=" + this.stage + ", committed=" + this.committed + ", total=" + this.total + ", transports=" + this.transports + ", endpoints=" + this.endpoints + ")";
    }
}
