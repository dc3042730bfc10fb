/*
 * A one-argument callback whose behaviour is chosen by kind. Kind 0 passes an approval result on
 * to a WebEthProvider only while that request is still current. Any other kind writes cross-parity
 * metadata for a pair of segments into an OrderedEntries map.
 */
package app.bridge;

import app.crypto.OrderedEntries;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ParityMetadataCallback implements Function1 {
	public final int kind;
	public final int segmentIndex;
	public final Object first;
	public final Object second;

	public ParityMetadataCallback(int segmentIndex, int kind, Object first, Object second) {
		this.kind = kind;
		this.segmentIndex = segmentIndex;
		this.first = first;
		this.second = second;
	}

	@Override
	public Object invoke(Object p1) {
		switch(kind) {
		case 0: {
			boolean approved = (Boolean)p1;
			WebEthProvider provider = (WebEthProvider)first;
			// Here segmentIndex serves as a request number. An answer that arrives after
			// requestCounter has moved on, or after activeRequest was cleared, is dropped, and the
			// state is cleared before second runs.
			if (segmentIndex == provider.requestCounter && provider.activeRequest != null) {
				provider.activeRequest = null;
				provider.pending = false;
				((Function1)second).invoke(approved);
			}
			return Unit.INSTANCE;
		}
		default: {
			OrderedEntries obj = (OrderedEntries)p1;
			Map entries = obj.entries;
			// Segments come in pairs: index 5 gives pool 2 and segments [4, 5], while index 2
			// gives pool 0 and segments [1, 2].
			entries.put("pool_id", Long.valueOf((segmentIndex - 1) / 2));
			entries.put("segment_ids", CollectionsKt.listOf(Long.valueOf(segmentIndex - 1), Long.valueOf(segmentIndex)));
			ArrayList shardHashes = (ArrayList)first;
			ArrayList shardData = (ArrayList)second;
			Map segment = new LinkedHashMap();
			segment.put("shard_hashes", shardHashes);
			segment.put("shard_cids", x3.t_2.a);
			byte[] firstShard = (byte[])CollectionsKt.firstOrNull(shardData);
			// Only the first shard's length is used, or 0 when shardData is empty.
			segment.put("shard_size", Long.valueOf(firstShard != null ? firstShard.length : 0));
			entries.put("cross_parity", new LinkedHashMap(segment));
			return Unit.INSTANCE;
		}
		}
	}
}
