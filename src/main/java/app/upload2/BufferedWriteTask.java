/*
 * Coroutine block that writes the whole captured byte array to a captured BufferedOutputStream and
 * returns Unit. It neither flushes nor closes the stream, so the bytes may stay in the buffer
 * until the stream's owner does.
 */
package app.upload2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import java.io.BufferedOutputStream;

public final class BufferedWriteTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final byte[] $data;
    public final BufferedOutputStream $output;

    public BufferedWriteTask(BufferedOutputStream bufferedOutputStream, byte[] data, Continuation continuation) {
        super(2, continuation);
        this.$output = bufferedOutputStream;
        this.$data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BufferedWriteTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy shares the same stream and array, so a change to the array before the block
        // runs changes what is written.
        return new BufferedWriteTask(this.$output, this.$data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // Checked IOExceptions from the write reach the caller unchanged through sneakyThrow
            // instead of being wrapped.
            this.$output.write(this.$data);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
