/*
 * A Function1 that writes its eleven captured values into an OrderedEntries receiver as twelve
 * JSON keys, adding a derived shard_id. The keys are put in a fixed sequence, so a receiver map
 * that keeps insertion order reproduces that sequence in the output. It returns Unit.
 */
package app.upload2;

import app.crypto.OrderedEntries;
import app.crypto.TxCodec;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the fields of one shard record, in wire order, into a JSON object.
 */
public final class ShardRecordFields implements Function1 {
    public final String intentId;
    public final String master;
    public final String fileRoot;
    public final int segmentIndex;
    public final String segmentRoot;
    public final int shardIndex;
    public final String shardHash;
    public final String shardCid;
    public final long shardSize;
    public final String policyHash;
    public final String dataBase64;

    public ShardRecordFields(String str, String str2, String str3, int i, String str4, int i2, String str5, String str6, long j, String str7, String str8) {
        this.intentId = str;
        this.master = str2;
        this.fileRoot = str3;
        this.segmentIndex = i;
        this.segmentRoot = str4;
        this.shardIndex = i2;
        this.shardHash = str5;
        this.shardCid = str6;
        this.shardSize = j;
        this.policyHash = str7;
        this.dataBase64 = str8;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OrderedEntries orderedEntries = (OrderedEntries) obj;
        Intrinsics.checkNotNullParameter(orderedEntries, "$this$obj");
        Map entries = orderedEntries.entries;
        String intentId = this.intentId;
        entries.put("intent_id", intentId);
        String master = this.master;
        Intrinsics.checkNotNullParameter(master, "master");
        // The master address is not written as given. It is converted by TxCodec.toCosmosAddress
        // and stored under the key user.
        entries.put("user", TxCodec.toCosmosAddress(master));
        entries.put("file_root", this.fileRoot);
        int segmentIndex = this.segmentIndex;
        // segmentIndex is written under the key segment_id.
        entries.put("segment_id", Integer.valueOf(segmentIndex));
        entries.put("segment_root", this.segmentRoot);
        int shardIndex = this.shardIndex;
        entries.put("shard_index", Integer.valueOf(shardIndex));
        // shard_id joins the intent id, segment index and shard index with colons; intent abc,
        // segment 2 and shard 5 give abc:2:5.
        entries.put("shard_id", intentId + ":" + segmentIndex + ":" + shardIndex);
        entries.put("shard_hash", this.shardHash);
        entries.put("shard_cid", this.shardCid);
        // Written as a Long; it is the byte count the caller supplied.
        entries.put("shard_size", Long.valueOf(this.shardSize));
        entries.put("policy_hash", this.policyHash);
        entries.put("data_base64", this.dataBase64);
        return Unit.INSTANCE;
    }
}
