/*
 * Coroutine body that stores one chunk's bytes in the cache of a SegmentedSource under its integer
 * index. invoke builds a fresh copy bound to the caller's completion through l and runs it at
 * once.
 */
package app.upload2;

import kotlin.coroutines.Continuation;
import C3.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ChunkWriter extends SuspendLambda implements Function2<Object, Object, Object> {
	public final SegmentedSource source;
	public final int index;
	public final byte[] bytes;

	public ChunkWriter(SegmentedSource source, int index, byte[] bytes, Continuation completion) {
		super(2, completion);
		this.source = source;
		this.index = index;
		this.bytes = bytes;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		CoroutineScope coroutineScope = (CoroutineScope) scope;
		return ((ChunkWriter) l((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation l(Continuation completion, Object value) {
		int index = this.index;
		byte[] bytes = this.bytes;
		return new ChunkWriter(source, index, bytes, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failed incoming result is thrown before anything is cached.
		ResultKt.throwOnFailure(result);
		// The value returned by put becomes the coroutine's result.
		return source.cache.put(new Integer(index), bytes);
	}
}
