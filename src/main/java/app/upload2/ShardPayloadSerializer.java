/*
 * A single Function1 that does one of three jobs, chosen by kind, which each constructor fixes.
 * Kind 0 writes a miner id and a ReceiptEntry's segment, shard and hash into an OrderedEntries
 * map. Kind 1 writes an intent id, a miner id and one map per AuthedRow. Kind 2 calls o0.d_2.r0 on
 * its argument with the stored values. value, subject and detail are shared slots whose types
 * depend on kind, so invoke casts them separately in each case.
 */
package app.upload2;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import app.crypto.OrderedEntries;
import app.crypto.Secp256k1Utils;
import app.navigation.NavLambda;

public final class ShardPayloadSerializer implements kotlin.jvm.functions.Function1 {

    /**
     * Set to 0, 1 or 2 by the three constructors in order; any value other than 0 or 1 falls into
     * the default branch.
     */
    public final int kind;

    public final long value;

    public final Object subject;

    public final Object detail;

    public ShardPayloadSerializer(long j, ReceiptEntry receiptEntry, String protocol) {
        this.kind = 0;
        this.value = j;
        this.subject = receiptEntry;
        this.detail = protocol;
    }

    public ShardPayloadSerializer(String str, long j, ArrayList arrayList) {
        this.kind = 1;
        this.detail = str;
        this.value = j;
        this.subject = arrayList;
    }

    public ShardPayloadSerializer(m0.h_2 brush, long j, o0.h_2 style) {
        this.kind = 2;
        this.subject = brush;
        this.value = j;
        this.detail = style;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = this.value;
        Object obj2 = w3.z_2.a;
        Object detail = this.detail;
        Object subject = this.subject;
        switch (this.kind) {
            case 0: {
                OrderedEntries obj1 = (OrderedEntries) obj;
                K3.k_2.e(obj1, "$this$obj");
                Map entries = obj1.entries;
                entries.put("miner_id", j);
                ReceiptEntry receipt = (ReceiptEntry) subject;
                String protocol = (String) detail;
                long segmentIndex = receipt.segmentIndex;
                // Each index, together with a label built from the protocol string, goes to
                // CollectionClient.checkNonNegative before its entry is written. A protocol of
                // "store" gives the label "store segment_index".
                CollectionClient.checkNonNegative(segmentIndex, protocol + " segment_index");
                entries.put("segment_index", segmentIndex);
                long shardIndex = receipt.shardIndex;
                CollectionClient.checkNonNegative(shardIndex, protocol + " shard_index");
                entries.put("shard_index", shardIndex);
                Base64.Encoder encoder = Base64.getEncoder();
                // The hex shardHash is passed to Secp256k1Utils.hexToStorageId with 32, and the
                // resulting bytes are stored Base64-encoded.
                entries.put("shard_hash", encoder.encodeToString(Secp256k1Utils.hexToStorageId(32, receipt.shardHash)));
                return obj2;
            }
            case 1: {
                OrderedEntries obj1 = (OrderedEntries) obj;
                K3.k_2.e(obj1, "$this$obj");
                Map entries = obj1.entries;
                entries.put("intent_id", (String) detail);
                entries.put("miner_id", j);
                ArrayList rows = (ArrayList) subject;
                ArrayList mappedRows = new ArrayList<>(x3.n_2.U(rows, 10));
                // The list is iterated as AuthedRow, so any element of another type throws
                // ClassCastException partway through, after intent_id and miner_id have already
                // been written.
                for (AuthedRow row : (ArrayList<AuthedRow>) rows) {
                    // Each row gets a fresh NavLambda(8, row) and a fresh OrderedEntries. The
                    // filled entries are copied into a new LinkedHashMap, so every element of rows
                    // is a separate map.
                    NavLambda rowSerializer = new NavLambda(8, row);
                    OrderedEntries rowEntries = new OrderedEntries();
                    rowSerializer.invoke(rowEntries);
                    mappedRows.add(new LinkedHashMap(rowEntries.entries));
                }
                entries.put("rows", mappedRows);
                return obj2;
            }
            default: {
                o0.d_2 drawScope = (o0.d_2) obj;
                K3.k_2.e(drawScope, "$this$onDrawBehind");
                m0.h_2 brush = (m0.h_2) subject;
                o0.h_2 style = (o0.h_2) detail;
                o0.d_2.r0(drawScope, brush, this.value, 0.0F, style, 52);
                return obj2;
            }
        }
    }
}
