/*
 * Resume state for WalletScreens2.runWithLoading: o saves the result, sets the top bit of flags
 * and calls runWithLoading again with itself.
 */
package app.wallet.ui3;

import app.wallet.ui3.WalletScreens2;

public final class ResultContinuation extends C3.c_2 {
	public Object result;
	public int flags;
	public T.Y_2 state;
	
	public ResultContinuation(kotlin.coroutines.Continuation completion) {
		super(completion);
	}

	@Override
	public final Object o(Object object) {
		this.result = object;
		this.flags |= Integer.MIN_VALUE;
		return WalletScreens2.runWithLoading(null, null, null, this);
	}
	
}
