/*
 * Indexes shard assignment maps by a single long that packs the segment id and shard index, and
 * answers miner address and miner id lookups for a segment and shard.
 */
package app.upload2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentShardIndex {
    public final HashMap<Long, Map<String, ?>> indexByKey;

    public SegmentShardIndex(List<? extends Map<String, ?>> list) {
        Intrinsics.checkNotNullParameter(list, "assignments");
        this.indexByKey = new HashMap<>(list.size() * 2);
        for (Map<String, ?> map : list) {
            Object segmentIdValue = map.get("segment_id");
            // Only Long values count; a map whose segment_id or shard_index is missing or of
            // another type, such as Integer, is left out.
            Long segmentId = segmentIdValue instanceof Long ? (Long) segmentIdValue : null;
            if (segmentId != null) {
                long it = segmentId.longValue();
                Object shardIndexValue = map.get("shard_index");
                Long shardIndex = shardIndexValue instanceof Long ? (Long) shardIndexValue : null;
                if (shardIndex != null) {
                    // A later map with the same pair replaces an earlier one.
                    this.indexByKey.put(Long.valueOf((it << 32) | (4294967295L & shardIndex.longValue())), map);
                }
            }
        }
    }

    public final String getMinerAddress(int segId, int si) {
        // Uses the same packing as packShardKey: for segment 3 and shard 5 the key is 3 << 32 | 5
        // = 12884901893.
        Map<String, ?> entry = this.indexByKey.get(Long.valueOf(((long) segId) << 32 | (4294967295L & ((long) si))));
        Object obj = entry != null ? entry.get("miner_address") : null;
        String str = obj instanceof String ? (String) obj : null;
        // An unknown key or a non-string miner_address gives an empty string.
        return str == null ? "" : str;
    }

    public final long getMinerId(int segId, int si) {
        Map<String, ?> entry = this.indexByKey.get(Long.valueOf(((long) segId) << 32 | (4294967295L & ((long) si))));
        Object obj = entry != null ? entry.get("miner_id") : null;
        Number number = obj instanceof Number ? (Number) obj : null;
        // Any Number is accepted; an unknown key or a value of another type gives 0.
        return number != null ? number.longValue() : 0L;
    }

    // Segment id in the high 32 bits, shard index in the low 32 bits.
    public static long packShardKey(long segmentId, long shardIndex) {
        // The mask keeps only the low 32 bits of the shard index, so -1 fills all of them; any
        // segment bits above 32 are shifted out.
        return (segmentId << 32) | (shardIndex & 4294967295L);
    }
}
