/*
 * Immutable value grouping one segment's number with its shard list, a root string, hash and path
 * lists, and a LinkedHashMap plan. equals, hashCode and toString cover all six fields.
 */
package app.upload2;

import app.compose.ComposableHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SegmentPlan {
    public final int segment;
    public final ArrayList shards;
    public final String root;
    public final ArrayList hashes;
    public final ArrayList paths;
    public final LinkedHashMap plan;

    /**
     * The lists and the map are kept by reference, so changing them after construction changes
     * what equals, hashCode and toString return.
     */
    public SegmentPlan(int i, ArrayList list, String str, ArrayList list2, ArrayList list3, LinkedHashMap linkedHashMap) {
        this.segment = i;
        this.shards = list;
        this.root = str;
        this.hashes = list2;
        this.paths = list3;
        this.plan = linkedHashMap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentPlan)) {
            return false;
        }
        SegmentPlan segmentPlan = (SegmentPlan) obj;
        // The lists compare element by element in order, while plan compares as a map. Two plans
        // holding the same entries inserted in a different order are therefore equal.
        return this.segment == segmentPlan.segment && this.shards.equals(segmentPlan.shards) && this.root.equals(segmentPlan.root) && this.hashes.equals(segmentPlan.hashes) && this.paths.equals(segmentPlan.paths) && this.plan.equals(segmentPlan.plan);
    }

    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31, so objects that equals
        // accepts also share a hash.
        return this.plan.hashCode() + ((this.paths.hashCode() + ((this.hashes.hashCode() + ComposableHelpers.hashStep((this.shards.hashCode() + (Integer.hashCode(this.segment) * 31)) * 31, 31, this.root)) * 31)) * 31);
    }

    public final String toString() {
        return "SegmentPlan(segment=" + this.segment + ", shards=" + this.shards + ", root=" + this.root + ", hashes=" + this.hashes + ", paths=" + this.paths + ", plan=" + this.plan + ")";
    }
}
