package app.upload2;

import A3.Continuation;
import C3.SuspendLambda;
import J3.Function2;
import V3.CoroutineScope;
import w3.ResultKt;
import w3.Unit;

/**
 * Stores one chunk in the source's cache under its index.
 */
public final class ChunkWriter extends SuspendLambda implements Function2 {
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
		// Runs the body at once with Unit as the result.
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
		ResultKt.throwOnFailure(result);
		// Returns whatever cache.put returns, not Unit.
		return source.cache.put(new Integer(index), bytes);
	}
}
