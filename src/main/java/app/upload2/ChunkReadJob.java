/*
 * Coroutine body that rebuilds data from shard chunks with Reed–Solomon decoding. The constructor
 * captures the chunks, total length, data shard count, shard size and a cap. create copies these
 * into a fresh instance for each continuation, and invoke builds that instance and runs
 * invokeSuspend at once. invokeSuspend rethrows a failed resume result and then returns the decode
 * result directly.
 */
package app.upload2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChunkReadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $chunks;
    public final int $dataShardCount;
    public final long $max;
    public final int $shardSize;
    public final int $totalLength;

    public ChunkReadJob(List chunks, int totalLength, int dataShardCount, int shardSize, long max, Continuation continuation) {
        super(2, continuation);
        this.$chunks = chunks;
        this.$totalLength = totalLength;
        this.$dataShardCount = dataShardCount;
        this.$shardSize = shardSize;
        this.$max = max;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChunkReadJob(this.$chunks, this.$totalLength, this.$dataShardCount, this.$shardSize, this.$max, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ChunkReadJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Reading this static field makes the JVM initialize ReedSolomon before decode runs.
        short[] table = ReedSolomon.expTable;
        // decode gets the smaller of shardSize and max; for example, shardSize 4096 with max 1024
        // decodes with 1024. The cast back to int cannot overflow, because the minimum is never
        // larger than shardSize.
        return ReedSolomon.decode(this.$chunks, this.$totalLength, this.$dataShardCount, (int) Math.min(this.$shardSize, this.$max));
    }
}
