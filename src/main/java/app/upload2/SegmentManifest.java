/*
 * Holds a manifest id, per-segment roots, per-segment lists of shard hashes and a creation time in
 * milliseconds. The constructor rejects null for each of its five list arguments but does not
 * check the manifest id.
 */
package app.upload2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentManifest {
    public final long createdAtMillis;
    public final String manifestId;
    public final ArrayList<byte[]> segmentRoots;
    public final ArrayList<ArrayList<byte[]>> shardHashes;

    public final long getCreatedAtMillis() {
        return this.createdAtMillis;
    }

    public SegmentManifest(String manifestId2, ArrayList<byte[]> segmentRoots2, ArrayList<byte[]> segmentPlans, ArrayList<ArrayList<byte[]>> repairPools, ArrayList<ArrayList<byte[]>> shardHashes2, long createdAtMillis2, ArrayList<ArrayList<byte[]>> merklePaths) {
        Intrinsics.checkNotNullParameter(segmentRoots2, "segmentRoots");
        Intrinsics.checkNotNullParameter(segmentPlans, "segmentPlans");
        Intrinsics.checkNotNullParameter(repairPools, "repairPools");
        Intrinsics.checkNotNullParameter(shardHashes2, "shardHashes");
        Intrinsics.checkNotNullParameter(merklePaths, "merklePaths");
        this.manifestId = manifestId2;
        // The lists are kept as passed, not copied, so later changes made by the caller show
        // through here.
        this.segmentRoots = segmentRoots2;
        this.shardHashes = shardHashes2;
        this.createdAtMillis = createdAtMillis2;
    }
}
