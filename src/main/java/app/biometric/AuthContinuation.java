package app.biometric;

import coroutineimpl.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/* Continuation state for SigningPolicy.authenticate. */
public final class AuthContinuation extends ContinuationImpl {
	/**
	 * Keeps authenticate's locals across suspension; state holds its resume label, and result
	 * holds the value it resumes with.
	 */
	public boolean outcomeSet;
    public Mutex pendingResult;
    public Object result;
    public int state;
    public final SigningPolicy owner;

    public AuthContinuation(SigningPolicy owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Flags the continuation as resumed so authenticate picks up from its saved label.
		state |= Integer.MIN_VALUE;
		return owner.authenticate(false, this);
	}

}
