/*
 * Holds three task lists (active, pending, finished) and gives them value semantics: equals and
 * hashCode compare the lists in that fixed order, and toString prints all three. The fields are
 * final, but the lists themselves can still be changed by whoever holds them.
 */
package app.wallet.ui3;

import java.util.ArrayList;

/**
 * 上传任务列表的三档分组。
 */
public final class UploadTaskGroups {
    public final ArrayList active;
    public final ArrayList pending;
    public final ArrayList finished;

    public UploadTaskGroups(
            final ArrayList active,
            final ArrayList pending,
            final ArrayList finished
    ) {
        this.active = active;
        this.pending = pending;
        this.finished = finished;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadTaskGroups)) {
            return false;
        }
        UploadTaskGroups uploadTaskGroups = (UploadTaskGroups) other;
        if (!active.equals(uploadTaskGroups.active)) {
            return false;
        }
        if (!pending.equals(uploadTaskGroups.pending)) {
            return false;
        }
        if (!finished.equals(uploadTaskGroups.finished)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * (31 * a + p) + f. For list hashes 1, 2 and 3: 31, then (2 + 31) * 31 =
        // 1023, then 1026. A null list throws here and in equals.
        int result = active.hashCode() * 31;
        int combined = (pending.hashCode() + result) * 31;
        return finished.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "UploadTaskGroups(active=" + active + ", pending=" + pending + ", finished=" + finished + ")";
    }
}
