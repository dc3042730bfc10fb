/*
 * Coroutine body that reads count bytes at an offset from a SegmentedSource's stream and, when the
 * read reaches the source's end, checks the stream end. g builds a fresh instance through l and
 * runs o, which does the read. o does not open the stream itself; it reads segment.stream as it
 * finds it.
 */
package app.upload2;

import app.market.ui.BaseEncoder;
import java.io.InputStream;

public final class ChunkReader extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SegmentedSource source;
    public final int currentSegment;
    public final int length;
    public final long totalSize;

    /**
     * position is stored as totalSize, offset as currentSegment and count as length.
     */
    public ChunkReader(SegmentedSource segmentedSource, int offset, int count, long position, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = segmentedSource;
        this.currentSegment = offset;
        this.length = count;
        this.totalSize = position;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((ChunkReader) l((kotlin.coroutines.Continuation) continuation, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        return new ChunkReader(this.source, this.currentSegment, this.length, this.totalSize, continuation);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        SegmentedSource segment = this.source;
        InputStream stream = segment.stream;
        K3.k_2.b(stream);
        int offset = this.currentSegment;
        int count = this.length;
        byte[] bytes = BaseEncoder.readExactBytes(stream, offset, count);
        // On the last chunk, verify the stream holds nothing beyond the expected size.
        if (this.totalSize + offset == segment.source.getSize()) {
            InputStream endStream = segment.stream;
            K3.k_2.b(endStream);
            // For example, a position of 900 and an offset of 100 against a 1000-byte source
            // trigger this check, which receives the same count and offset that were used for the
            // read.
            BaseEncoder.checkStreamEnd(endStream, count, offset);
        }
        return bytes;
    }
}
