/*
 * Continuation for the static UploadManager2.resolveSession. When resumed, it stores the result,
 * sets the high bit of state and calls resolveSession again with the service and itself.
 */
package app.upload2;

import C3.ContinuationImpl;
import io.melredex.wallet.data.UploadManager2;
import io.melredex.wallet.data.UploadSession;

public final class UploadContinuation5 extends ContinuationImpl {
	public UploadManager2 manager;
	public UploadSession session;
	public Object result;
	public int state;
	public final UploadManager2 service;

	public UploadContinuation5(UploadManager2 service, ContinuationImpl completion) {
		super(completion);
		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks the continuation as resumed.
		this.state |= 0x80000000;
		return UploadManager2.resolveSession(service, null, this);
	}
}
