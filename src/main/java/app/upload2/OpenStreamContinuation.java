package app.upload2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Opens the file for writing, truncating it, and returns an 8192-byte buffered stream. The caller
 * owns the stream and must close it.
 */
public final class OpenStreamContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;

    public OpenStreamContinuation(File file, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Unlike the write bodies, this returns invokeSuspend's result because that result is the
        // opened stream.
        return ((OpenStreamContinuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenStreamContinuation(this.$file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed resume result is rethrown before the file is opened.
            ResultKt.throwOnFailure(obj);
            return new BufferedOutputStream(new FileOutputStream(this.$file), 8192);
        } catch (Throwable th) {
            // Lets FileNotFoundException escape without a throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
