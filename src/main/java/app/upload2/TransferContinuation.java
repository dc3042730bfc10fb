/*
 * Continuation for CollectionClient.executeWithGasFallback. When resumed, it saves the result,
 * sets the high bit of state and calls the method again with itself, passing null and 0L for the
 * other arguments.
 */
package app.upload2;

import C3.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class TransferContinuation extends ContinuationImpl {
	public CollectionClient service;
	public Long amount;
	public Function2 callback;
	public long timestamp;
	public Object result;
	public int state;
	public final CollectionClient owner;

	public TransferContinuation(CollectionClient owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks the continuation as resumed.
		this.state |= 0x80000000;
		return this.owner.executeWithGasFallback(null, 0L, null, this);
	}
}
