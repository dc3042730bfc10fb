/*
 * Continuation for WalletLockRunner.runLocked. When resumed, it stores the result, flags its state
 * and calls runLocked again with itself so that the method can continue from where it suspended.
 */
package app.upload2;

import C3.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ServiceContinuation extends ContinuationImpl {
	public Object spilled;
	public Mutex address;
	public Object result;
	public int state;
	public final WalletLockRunner service;

	public ServiceContinuation(WalletLockRunner service, ContinuationImpl completion) {
		super(completion);
		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks the continuation as resumed.
		this.state |= 0x80000000;
		return this.service.runLocked(null, this);
	}
}
