/*
 * Immutable report on whether an upload intent is stuck. It holds the status, whether the intent
 * can be reassigned, the counts of empty slots and assigned miners, a Unix deadline, the list of
 * dead miners and a reason. equals compares every field, hashCode folds them in the same order
 * with 31 at each step, and toString prints them all.
 */
package app.upload2;

import java.util.ArrayList;

public final class StuckDiagnosisView {
    public final String intentId;
    public final String status;
    public final boolean stuck;
    public final boolean reassignable;
    public final int emptySlots;
    public final int assignedMiners;
    public final long deadlineUnix;
    /**
     * Equality uses ArrayList.equals, so two lists with the same miners in a different order are
     * not equal.
     */
    public final ArrayList deadMiners;
    public final String reason;

    public StuckDiagnosisView(String intentId, String status, boolean stuck, boolean reassignable, int emptySlots, int assignedMiners, long deadlineUnix, ArrayList deadMiners, String reason) {
        this.intentId = intentId;
        this.status = status;
        this.stuck = stuck;
        this.reassignable = reassignable;
        this.emptySlots = emptySlots;
        this.assignedMiners = assignedMiners;
        this.deadlineUnix = deadlineUnix;
        this.deadMiners = deadMiners;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StuckDiagnosisView)) {
            return false;
        }
        StuckDiagnosisView view = (StuckDiagnosisView) other;
        // intentId, status, deadMiners and reason are compared by calling equals on this object's
        // values, so these must be non-null here.
        if (!this.intentId.equals(view.intentId)) {
            return false;
        }
        if (!this.status.equals(view.status)) {
            return false;
        }
        if (this.stuck != view.stuck) {
            return false;
        }
        if (this.reassignable != view.reassignable) {
            return false;
        }
        if (this.emptySlots != view.emptySlots) {
            return false;
        }
        if (this.assignedMiners != view.assignedMiners) {
            return false;
        }
        if (this.deadlineUnix != view.deadlineUnix) {
            return false;
        }
        if (!this.deadMiners.equals(view.deadMiners)) {
            return false;
        }
        if (!this.reason.equals(view.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, passing 31 at each step;
        // when adding a field, keep this order and equals in step.
        int result = s0.E_2.d(s0.E_2.d(B4.a_2.c(this.intentId.hashCode() * 31, 31, this.status), 31, this.stuck), 31, this.reassignable);
        int withSlots = s0.E_2.b(this.emptySlots, result, 31);
        int withDeadline = s0.E_2.c(s0.E_2.b(this.assignedMiners, withSlots, 31), 31, this.deadlineUnix);
        // The list's hash joins before the final multiply by 31, and the hash of reason is added
        // last without a multiply.
        int withMiners = (this.deadMiners.hashCode() + withDeadline) * 31;
        return this.reason.hashCode() + withMiners;
    }

    @Override
    public final String toString() {
        return s0.E_2.g(new StringBuilder("StuckDiagnosisView(intentId=").append(this.intentId).append(", status=").append(this.status)
                .append(", stuck=").append(this.stuck).append(", reassignable=").append(this.reassignable).append(", emptySlots=").append(this.emptySlots)
                .append(", assignedMiners=").append(this.assignedMiners).append(", deadlineUnix=").append(this.deadlineUnix).append(", deadMiners=")
                .append(this.deadMiners).append(", reason="), this.reason, ")");
    }
}
