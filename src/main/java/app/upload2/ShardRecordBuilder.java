/*
 * A Function1 that turns a base64 string into the JSON record of one shard. It picks the segment
 * root and the shard hash by index and reads the shard CID from the SegmentShardIndex map. It
 * takes the size from the raw bytes and passes everything to ShardRecordFields, which fills an
 * OrderedEntries. EthereumCodec.toJson then serialises those entries.
 */
package app.upload2;

import app.crypto.EthereumCodec;
import app.crypto.OrderedEntries;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the JSON record of one shard from its base64 payload. The shard CID is taken
 * from the shard's index entry and is empty when the entry has none.
 */
public final class ShardRecordBuilder implements Function1 {
    public final String intentId;
    public final String master;
    public final String fileRoot;
    public final int segmentIndex;
    public final List segmentRoots;
    public final int shardIndex;
    public final List shardHashes;
    public final SegmentShardIndex index;
    public final byte[] data;
    public final String policyHash;

    public ShardRecordBuilder(String str, String str2, String str3, int i, List list, int i2, List list2, SegmentShardIndex segmentShardIndex, byte[] bArr, String str4) {
        this.intentId = str;
        this.master = str2;
        this.fileRoot = str3;
        this.segmentIndex = i;
        this.segmentRoots = list;
        this.shardIndex = i2;
        this.shardHashes = list2;
        this.index = segmentShardIndex;
        this.data = bArr;
        this.policyHash = str4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String data_base64 = (String) obj;
        int segmentIndex = this.segmentIndex;
        // segmentRoots needs an entry at segmentIndex, and shardHashes one at shardIndex; an
        // out-of-range index throws IndexOutOfBoundsException.
        String segmentRoot = (String) this.segmentRoots.get(segmentIndex);
        int shardIndex = this.shardIndex;
        String shardHash = (String) this.shardHashes.get(shardIndex);
        // The index map is keyed by the packed (segment, shard) pair from
        // ShardMapParser.packShardKey. A missing entry leaves the CID absent.
        Map entry = (Map) this.index.indexByKey.get(ShardMapParser.packShardKey(segmentIndex, shardIndex));
        String cid = null;
        Object rawCid;
        if (entry != null) {
            rawCid = entry.get("shard_cid");
        } else {
            rawCid = null;
        }
        // A CID stored as a non-string value is treated as absent and ends up as the empty string.
        if (rawCid instanceof String) {
            cid = (String) rawCid;
        }
        String shardCid = cid == null ? "" : cid;
        // This is the size of the raw bytes, not of the base64 text: 3 bytes give a shard_size of
        // 3, although their base64 form has 4 characters.
        long shardSize = this.data.length;
        String str = this.intentId;
        // Every string input, the incoming base64 included, is checked for null before the record
        // is built, so a null fails here instead of reaching the JSON.
        Intrinsics.checkNotNullParameter(str, "intentId");
        String str2 = this.master;
        Intrinsics.checkNotNullParameter(str2, "master");
        String str3 = this.fileRoot;
        Intrinsics.checkNotNullParameter(str3, "fileRoot");
        Intrinsics.checkNotNullParameter(segmentRoot, "segmentRoot");
        Intrinsics.checkNotNullParameter(shardHash, "shardHash");
        String policyHash = this.policyHash;
        Intrinsics.checkNotNullParameter(policyHash, "policyHash");
        Intrinsics.checkNotNullParameter(data_base64, "dataBase64");
        ShardRecordFields shardRecordFields = new ShardRecordFields(str, str2, str3, segmentIndex, segmentRoot, shardIndex, shardHash, shardCid, shardSize, policyHash, data_base64);
        OrderedEntries orderedEntries = new OrderedEntries();
        shardRecordFields.invoke(orderedEntries);
        // The entries are copied into a LinkedHashMap before serialisation, which keeps the field
        // order that ShardRecordFields wrote.
        return EthereumCodec.toJson(new LinkedHashMap(orderedEntries.entries));
    }
}
