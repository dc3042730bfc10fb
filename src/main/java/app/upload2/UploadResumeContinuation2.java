/*
 * Continuation for AppSupport.syncPendingSessions. When resumed, it stores the result, sets the
 * high bit of state and calls that method again with itself.
 */
package app.upload2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import C3.ContinuationImpl;
import app.chain.ChainClient;
import app.support.AppSupport;
import io.melredex.wallet.data.PendingUploadSession;
import io.melredex.wallet.data.UploadDraft;
import wallet.storage.WalletStore;

import java.util.Iterator;
import java.util.List;

public final class UploadResumeContinuation2 extends ContinuationImpl {
	/**
	 * These fields are not written here. They are slots the resumed method can fill, such as the
	 * iterator over pending sessions and the current session, draft and file name.
	 */
	public Context context;
	public ChainClient cursor;
	public WalletStore service;
	public List pendingSessions;
	public List drafts;
	public Iterator iterator;
	public PendingUploadSession pendingSession;
	public String fileName;
	public UploadDraft draft;
	public Object result;
	public int state;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks the continuation as resumed.
		this.state |= 0x80000000;
		return AppSupport.syncPendingSessions(null, this);
	}

	public UploadResumeContinuation2(Continuation completion) {
		super(completion);
	}
}
