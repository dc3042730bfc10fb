/*
 * Coroutine body that reads one segment of a SegmentedSource's stream into a byte array and
 * returns it; unlike StreamCopier, it keeps the data. When the segment ends exactly at the source
 * size, the stream is also passed to checkStreamEnd. invoke creates a fresh copy through l and
 * returns whatever its body returns.
 */
package app.upload2;

import kotlin.coroutines.Continuation;
import C3.SuspendLambda;
import kotlin.jvm.functions.Function2;
import K3.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.market.ui.BaseEncoder;
import kotlin.ResultKt;
import kotlin.Unit;

import java.io.InputStream;

public final class StreamReader2 extends SuspendLambda implements Function2<Object, Object, Object> {
	public final SegmentedSource source;
	public final int length;
	public final int offset;
	public final long position;

	public StreamReader2(SegmentedSource source, int length, int offset, long position, Continuation completion) {
		super(2, completion);
		this.source = source;
		this.length = length;
		this.offset = offset;
		this.position = position;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		CoroutineScope coroutineScope = (CoroutineScope) scope;
		return ((StreamReader2) l((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation l(Continuation completion, Object value) {
		int offset = this.offset;
		long position = this.position;
		return new StreamReader2(source, length, offset, position, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failed incoming result is thrown before the stream is touched.
		ResultKt.throwOnFailure(result);
		SegmentedSource source = this.source;
		InputStream stream = source.stream;
		Intrinsics.checkNotNull(stream);
		int length = this.length;
		int offset = this.offset;
		byte[] bytes = BaseEncoder.readExactBytes(stream, length, offset);
		// The end check runs after the read, so the stream is positioned just past this segment
		// when it runs.
		if (position + length == source.source.getSize()) {
			InputStream tail = source.stream;
			Intrinsics.checkNotNull(tail);
			BaseEncoder.checkStreamEnd(tail, offset, length);
		}
		return bytes;
	}
}
