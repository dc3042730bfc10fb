/*
 * Coroutine body that consumes one segment of a SegmentedSource's stream without keeping the data.
 * It checks the segment's length and, when the segment is the last one, checks that the stream
 * ends there. invoke builds a fresh copy through l, runs it and returns Unit whatever the body
 * returns.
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

public final class StreamCopier extends SuspendLambda implements Function2<Object, Object, Object> {
	public final SegmentedSource source;
	public final int length;
	public final int offset;
	public final long position;

	public StreamCopier(SegmentedSource source, int length, int offset, long position, Continuation completion) {
		super(2, completion);
		this.source = source;
		this.length = length;
		this.offset = offset;
		this.position = position;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		CoroutineScope coroutineScope = (CoroutineScope) scope;
		StreamCopier copier = (StreamCopier) l((Continuation) completion, coroutineScope);
		Unit unit = Unit.INSTANCE;
		copier.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation l(Continuation completion, Object value) {
		int offset = this.offset;
		long position = this.position;
		return new StreamCopier(source, length, offset, position, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			ResultKt.throwOnFailure(result);
			SegmentedSource source = this.source;
			InputStream stream = source.stream;
			// The stream must already be open, because this body does not open it.
			Intrinsics.checkNotNull(stream);
			int length = this.length;
			long remaining = length;
			// The 64 KiB buffer is reused for every read, and its contents are thrown away.
			byte[] buffer = new byte[65536];
			long counted = 0L;
			// Reads past the segment until it is consumed or the stream ends.
			while (remaining > 0L) {
				// Example: a length of 150000 reads 65536, then 65536, then 18928 bytes, which
				// leaves remaining at zero.
				int read = stream.read(buffer, 0, (int) Math.min(65536, remaining));
				if (read <= 0) {
					break;
				}
				long bytes = read;
				remaining -= bytes;
				counted += bytes;
			}
			int consumed = (int) counted;
			int offset = this.offset;
			if (consumed != length) {
				// If the stream ends early, say after 100000 of 150000 bytes, counted is 100000
				// and the mismatch is thrown with the segment's offset.
				throw new SegmentLengthMismatchException(offset, length, consumed);
			}
			// Only a segment that ends exactly at the source size triggers the end-of-stream
			// check.
			if (position + length == source.source.getSize()) {
				InputStream tail = source.stream;
				Intrinsics.checkNotNull(tail);
				BaseEncoder.checkStreamEnd(tail, offset, length);
			}
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// Every throwable, including the mismatch above, leaves as the same object without
			// being wrapped.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
