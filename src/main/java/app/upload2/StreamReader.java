/*
 * A suspend lambda reads the next readLength bytes of a shared input stream for one part and
 * returns them. It reads from wherever the stream currently is, so parts must run one at a time
 * and in order.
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

// Reads one part of the stream; when this part reaches the end of the source,
// the stream end is checked as well.
public final class StreamReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputStream $stream;
    public final int $readLength;
    public final int $partIndex;
    /**
     * Byte offset of this part within the source. It is used only for the end test and never to
     * seek.
     */
    public final long $position;
    public final InputSource $source;

    public StreamReader(InputStream inputStream, int readLength, int partIndex, long position, InputSource inputSource, Continuation continuation) {
        super(2, continuation);
        this.$stream = inputStream;
        this.$readLength = readLength;
        this.$partIndex = partIndex;
        this.$position = position;
        this.$source = inputSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((StreamReader) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        long position = this.$position;
        InputSource source = this.$source;
        return new StreamReader(this.$stream, this.$readLength, this.$partIndex, position, source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        InputStream stream = this.$stream;
        int readLength = this.$readLength;
        int partIndex = this.$partIndex;
        byte[] bytes = BaseEncoder.readExactBytes(stream, readLength, partIndex);
        // The sum is done in long, so it cannot overflow an int. With size 10000, position 8192
        // and length 1808 the part is the last one and the end check runs; a middle part skips the
        // check.
        if (this.$position + readLength == this.$source.getSize()) {
            BaseEncoder.checkStreamEnd(stream, partIndex, readLength);
        }
        return bytes;
    }
}
