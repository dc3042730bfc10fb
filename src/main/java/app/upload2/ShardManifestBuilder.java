/*
 * A suspend lambda turns one byte range of a buffer into a SegmentPlan made of Reed–Solomon
 * shards, one Merkle leaf per shard, the segment root, a sibling path for every leaf and a
 * manifest map. Data moves through encode, then hashChunks for each shard, then computeRootHex
 * over the leaves, then a path loop that rebuilds each tree level from the leaves. invoke ignores
 * its scope and runs a fresh copy from create, which copies only the captured id, buffer, offset
 * and length.
 */
package app.upload2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.crypto.Secp256k1Utils;
import app.format.EntryFormatter;
import kotlin.jvm.functions.Function2;
import app.market.ui.BaseEncoder;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import app.share.CollectionSizes;
import app.share.CollectionUtils2;
import app.share.EmptyCollection;
import app.suspending.SuspendLambda;
import app.text.Charsets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;

// Encode + hash + commit ONE segment. Pure & synchronous — no contract calls,
// no network.
public final class ShardManifestBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $id;
    public final byte[] $bytes;
    public final int $offset;
    /**
     * $offset and $length select the slice of $bytes to encode, and the constructor stores the
     * buffer reference as given.
     */
    public final int $length;

    public ShardManifestBuilder(int id, byte[] bytes, int offset, int length, Continuation continuation) {
        super(2, continuation);
        this.$id = id;
        this.$bytes = bytes;
        this.$offset = offset;
        this.$length = length;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ShardManifestBuilder) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int offset = this.$offset;
        int length = this.$length;
        return new ShardManifestBuilder(this.$id, this.$bytes, offset, length, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        short[] sArr = ReedSolomon.expTable;
        byte[] bytes = this.$bytes;
        ArrayList shards = ReedSolomon.encode(this.$offset, this.$length, bytes);
        MerkleHasher merkleHasher = new MerkleHasher();
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(shards, 10));
        Iterator it = shards.iterator();
        while (it.hasNext()) {
            // Each shard becomes one hex leaf hashed in 4096-byte chunks. Leaves keep shard order,
            // so leaf i belongs to shard i.
            arrayList.add(merkleHasher.hashChunks(4096, (byte[]) it.next()));
        }
        String computeRootHex = merkleHasher.computeRootHex(arrayList);
        IntRange indices = CollectionUtils2.getIndices(arrayList);
        ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(indices, 10));
        IntIterator it2 = indices.iterator();
        while (it2.hasNext()) {
            int leafIndex = it2.nextInt();
            short[] sArr2 = ReedSolomon.expTable;
            if (arrayList.isEmpty()) {
                throw new IllegalArgumentException("merkle path: empty leaf set");
            }
            if (leafIndex < 0 || leafIndex >= arrayList.size()) {
                throw new IllegalArgumentException("merkle path: leaf index " + leafIndex + " out of range [0," + arrayList.size() + ")");
            }
            // Sibling hashes from the leaf up to the root; an unpaired last node pairs with itself.
            ArrayList path = new ArrayList(8);
            ArrayList nextLevel;
            // Each pass moves up one level until a single node remains; with one leaf the loop
            // never runs and the path is empty.
            for (ArrayList level = arrayList; level.size() > 1; level = nextLevel) {
                // XOR with 1 flips the lowest bit, so index 4 pairs with 5 and 5 pairs with 4. An
                // unpaired last node uses itself.
                int sibling = leafIndex ^ 1;
                if (sibling >= level.size()) {
                    sibling = leafIndex;
                }
                path.add(level.get(sibling));
                nextLevel = new ArrayList(level.size() / 2 + 1);
                int pos = 0;
                // lastPos is the last even index in the level: size 5 gives 4 and size 4 gives 2,
                // and a pair starts at each even index.
                int lastPos = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, level.size() - 1, 2);
                if (lastPos >= 0) {
                    while (true) {
                        String left = (String) level.get(pos);
                        int rightPos = pos + 1;
                        // Trace with leaves a, b, c and leaf 2. Sibling 3 is out of range, so c is
                        // added and the next level is H(a,b), H(c,c). The leaf becomes 1 and its
                        // sibling 0 adds H(a,b). The next level has one node, so the path is c,
                        // H(a,b).
                        String right = rightPos < level.size() ? (String) level.get(rightPos) : left;
                        ECNamedCurveParameterSpec curve = Secp256k1Utils.curveSpec;
                        // Each parent is the SHA-256 hex of the UTF-8 bytes of its two children,
                        // left first, as combined by EntryFormatter.
                        byte[] pairBytes = EntryFormatter.combine(left, right).getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(pairBytes, "getBytes(...)");
                        nextLevel.add(Secp256k1Utils.sha256Hex(pairBytes));
                        if (pos == lastPos) {
                            break;
                        }
                        pos += 2;
                    }
                }
                // Halving the index gives the parent's position in the next level.
                leafIndex >>= 1;
            }
            arrayList2.add(path);
        }
        // The LinkedHashMap keeps the key order segment_id, segment_root, shard_hashes,
        // shard_cids, and shard_cids is always an empty collection.
        Map manifest = new LinkedHashMap();
        int i = this.$id;
        // The manifest holds the int id boxed as a Long, while SegmentPlan receives the int.
        manifest.put("segment_id", Long.valueOf(i));
        manifest.put("segment_root", computeRootHex);
        manifest.put("shard_hashes", arrayList);
        manifest.put("shard_cids", EmptyCollection.INSTANCE);
        // The returned manifest is a fresh LinkedHashMap copy with the same key order.
        LinkedHashMap manifest2 = new LinkedHashMap(manifest);
        return new SegmentPlan(i, shards, computeRootHex, arrayList, arrayList2, manifest2);
    }
}
