/*
 * A suspend lambda checks a captured input stream for end of data by calling
 * BaseEncoder.checkStreamEnd with part index and length both 0.
 */
package app.upload2;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.market.ui.BaseEncoder;
import kotlinx.coroutines.CoroutineScope;
import app.suspending.SuspendLambda;

public final class StreamCloser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputStream $closeable;

    public StreamCloser(InputStream inputStream, Continuation continuation) {
        super(2, continuation);
        this.$closeable = inputStream;
    }

    /**
     * invoke discards whatever invokeSuspend returns and always answers Unit. The scope argument
     * is cast but otherwise unused, because create builds its copy from the captured stream alone.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        StreamCloser streamCloser = (StreamCloser) create((Continuation) obj2, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        streamCloser.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new StreamCloser(this.$closeable, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The zeros sit in the same positions where StreamReader passes its part index and read
        // length.
        BaseEncoder.checkStreamEnd(this.$closeable, 0, 0);
        return Unit.INSTANCE;
    }
}
