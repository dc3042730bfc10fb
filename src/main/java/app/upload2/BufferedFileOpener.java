/*
 * Coroutine block that opens the captured file for writing and returns it wrapped in a
 * BufferedOutputStream with an 8192-byte buffer. The caller receives the open stream and must
 * close it.
 */
package app.upload2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public final class BufferedFileOpener extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File $file;

    public BufferedFileOpener(File file, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create, so no state is shared between
        // runs. The first argument is cast to the scope and the second to the continuation.
        return ((BufferedFileOpener) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BufferedFileOpener(this.$file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // FileOutputStream on a File replaces any existing contents rather than appending to
            // them.
            return new BufferedOutputStream(new FileOutputStream(this.$file), 8192);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
