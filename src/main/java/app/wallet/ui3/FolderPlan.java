/*
 * Holds the result of planning a set of files: the file list and four counts, total, skipped,
 * truncated and tooLarge, kept in public final fields. equals, hashCode and toString all cover
 * these same five fields, so two plans with equal lists and equal counts compare equal and hash
 * alike.
 */
package app.wallet.ui3;

import java.util.ArrayList;
import java.util.List;

public final class FolderPlan {
    public final ArrayList files;
    public final int skipped;
    public final int total;

    public final int truncated;

    public final int tooLarge;

    /**
     * Arguments arrive as files, total, skipped, truncated, tooLarge, which is not the field
     * order. The list is stored as given.
     */
    public FolderPlan(ArrayList files, int total, int skipped, int truncated, int tooLarge) {
        this.files = files;
        this.total = total;
        this.skipped = skipped;
        this.truncated = truncated;
        this.tooLarge = tooLarge;
    }

    /**
     * Returns the stored field itself, so any change made through it also shows in files, equals
     * and hashCode.
     */
    public final List getFiles() {
        return this.files;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderPlan)) {
            return false;
        }
        FolderPlan folderPlan = (FolderPlan) obj;
        if (!this.files.equals(folderPlan.files)) {
            return false;
        }
        if (this.total != folderPlan.total) {
            return false;
        }
        if (this.skipped != folderPlan.skipped) {
            return false;
        }
        if (this.truncated != folderPlan.truncated) {
            return false;
        }
        return this.tooLarge == folderPlan.tooLarge;
    }

    public final int hashCode() {
        return Integer.hashCode(this.tooLarge) + s0.E_2.b(this.truncated, s0.E_2.b(this.skipped, s0.E_2.b(this.total, this.files.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FolderPlan(files=");
        sb.append(this.files);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", skipped=");
        sb.append(this.skipped);
        sb.append(", truncated=");
        sb.append(this.truncated);
        sb.append(", tooLarge=");
        return B4.a_2.l(sb, this.tooLarge, ")");
    }
}
