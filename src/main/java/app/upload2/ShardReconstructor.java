/*
 * Coroutine block that decodes erasure-coded shards through ReedSolomon.decode, using the captured
 * shard list and shard counts. It returns decode's byte array, or null when decode cannot rebuild
 * the data.
 */
package app.upload2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import java.util.List;
import storage.SegmentPlan;

public final class ShardReconstructor extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List $shards;
    public final int $dataShards;
    public final int $parityShards;
    /**
     * The plan supplies the plaintext size used to size decode's output.
     */
    public final SegmentPlan $originalSize;

    public ShardReconstructor(List shards, int dataShards, int parityShards, SegmentPlan plainLayout, Continuation continuation) {
        super(2, continuation);
        this.$shards = shards;
        this.$dataShards = dataShards;
        this.$parityShards = parityShards;
        this.$originalSize = plainLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShardReconstructor) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShardReconstructor(this.$shards, this.$dataShards, this.$parityShards, this.$originalSize, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The length passed as paddedSize is the plaintext size plus 16, narrowed to int. decode
        // truncates or zero-fills its output to exactly this length.
        int shardLen = (int) this.$originalSize.getPlaintextSize() + 16;
        return ReedSolomon.decode(this.$shards, this.$dataShards, this.$parityShards, shardLen);
    }
}
