/*
 * A Function1 applied to an OrderedEntries receiver. It writes file_size and segment_size at the
 * top level, then nested erasure and policy objects. Both nested objects are LinkedHashMaps, so
 * their keys keep insertion order. It returns Unit, and the filled receiver is the useful result.
 */
package app.upload2;

import app.crypto.OrderedEntries;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes file size, segment size, erasure settings and policy duration into a JSON object.
 */
public final class SegmentPolicyBuilder implements Function1 {
    public final long fileSize;
    public final int segmentSize;
    public final int dataShards;
    public final int parityShards;
    public final long duration;

    public SegmentPolicyBuilder(long j, int i, int i2, int i3, long j2) {
        this.fileSize = j;
        this.segmentSize = i;
        this.dataShards = i2;
        this.parityShards = i3;
        this.duration = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderedEntries orderedEntries = (OrderedEntries) obj;
        // The receiver must be non-null, because every entry is written into its map.
        Intrinsics.checkNotNullParameter(orderedEntries, "$this$obj");
        Long fileSize = this.fileSize;
        Map entries = orderedEntries.entries;
        entries.put("file_size", fileSize);
        entries.put("segment_size", Integer.valueOf(this.segmentSize));
        Map erasure = new LinkedHashMap();
        erasure.put("data_shards", Integer.valueOf(this.dataShards));
        erasure.put("parity_shards", Integer.valueOf(this.parityShards));
        // shard_size is always written as 0, whatever the other settings are.
        erasure.put("shard_size", 0L);
        // A copy of the nested map is stored, so later changes to erasure do not reach entries.
        entries.put("erasure", new LinkedHashMap(erasure));
        Map policy = new LinkedHashMap();
        policy.put("duration", Long.valueOf(this.duration));
        entries.put("policy", new LinkedHashMap(policy));
        return Unit.INSTANCE;
    }
}
