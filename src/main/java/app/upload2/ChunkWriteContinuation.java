package app.upload2;

import java.io.BufferedOutputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Writes one chunk into a stream it does not own. It never flushes or closes it.
 */
public final class ChunkWriteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BufferedOutputStream $output;
    public final byte[] $chunk;
    public final int $chunkSize;

    public ChunkWriteContinuation(BufferedOutputStream bufferedOutputStream, byte[] bArr, int i, Continuation continuation) {
        super(2, continuation);
        this.$output = bufferedOutputStream;
        this.$chunk = bArr;
        this.$chunkSize = i;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ChunkWriteContinuation job = (ChunkWriteContinuation) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Writing never suspends, so Unit is returned without checking the result.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChunkWriteContinuation(this.$output, this.$chunk, this.$chunkSize, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // Writes at most chunkSize bytes from the start of the buffer. Chunk length 8192 with
            // chunkSize 100 writes 100, while chunkSize 10000 is capped at 8192. A size of zero
            // writes nothing, and a negative size makes write throw.
            this.$output.write(this.$chunk, 0, Math.min(this.$chunk.length, this.$chunkSize));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Lets IOException from the stream escape without a throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
