package app.upload2;

import app.util.AppUtils;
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
 * Coroutine body that writes the whole byte array to the file. FileOutputStream without append
 * truncates any existing contents.
 */
public final class FileWriteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;
    public final byte[] $bytes;

    public FileWriteContinuation(File file, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
        this.$bytes = bArr;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        FileWriteContinuation job = (FileWriteContinuation) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so its result can be dropped and Unit returned.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileWriteContinuation(this.$file, this.$bytes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed resume result is rethrown before the file is opened or truncated.
            ResultKt.throwOnFailure(obj);
            File file = this.$file;
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file), 8192);
            try {
                bufferedOutputStream.write(this.$bytes);
            } catch (Throwable th2) {
                // The write error is rethrown, and the stream is closed with that error passed
                // along.
                try {
                    throw th2;
                } finally {
                    AppUtils.closeWithSuppressed(bufferedOutputStream, th2);
                }
            }
            // On success the stream is closed with no pending error, which also flushes the
            // buffered bytes.
            AppUtils.closeWithSuppressed(bufferedOutputStream, null);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Lets checked I/O errors escape invokeSuspend, which declares none.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
