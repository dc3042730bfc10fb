/*
 * Immutable value holding four upload counts, active, waiting, pending and finished. Equality,
 * hashing and text are all built from those four fields in that order.
 */
package app.wallet.ui3;

import app.outline.CompositionGroupHelper;
import app.strings.ComposableHelpers;

public final class UploadOverviewCounts {
    public final int active;
    public final int waiting;
    public final int pending;
    public final int finished;

    public UploadOverviewCounts(int active, int waiting, int pending, int finished) {
        this.active = active;
        this.waiting = waiting;
        this.pending = pending;
        this.finished = finished;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadOverviewCounts)) {
            return false;
        }
        UploadOverviewCounts uploadoverviewcounts = (UploadOverviewCounts) obj;
        if (this.active != uploadoverviewcounts.active) {
            return false;
        }
        if (this.waiting != uploadoverviewcounts.waiting) {
            return false;
        }
        if (this.pending != uploadoverviewcounts.pending) {
            return false;
        }
        // Two instances are equal only when all four counts match. Null or any other type gives
        // false through the instanceof check.
        return this.finished == uploadoverviewcounts.finished;
    }

    @Override
    public final int hashCode() {
        // The hash starts from active times 31 (for example, active 2 gives 62), then folds in
        // waiting and pending through mixHash with 31, and adds finished last with no multiplier.
        // It uses the same fields as equals, so equal counts hash alike.
        int hashCode = Integer.hashCode(this.active) * 31;
        int waitingHash = CompositionGroupHelper.mixHash(this.waiting, hashCode, 31);
        int pendingHash = CompositionGroupHelper.mixHash(this.pending, waitingHash, 31);
        return Integer.hashCode(this.finished) + pendingHash;
    }

    @Override
    public final String toString() {
        int active = this.active;
        int waiting = this.waiting;
        int pending = this.pending;
        int finished = this.finished;
        // The text starts with the class name and lists each field as name=value. appendLast adds
        // the finished value and the closing text.
        StringBuilder sb = new StringBuilder("UploadOverviewCounts(active=");
        sb.append(active);
        sb.append(", waiting=");
        sb.append(waiting);
        sb.append(", pending=");
        sb.append(pending);
        sb.append(", finished=");
        return ComposableHelpers.appendLast(sb, finished, ")");
    }
}
