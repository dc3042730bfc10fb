/*
 * Coroutine body that removes a stored wallet from scope.store. g makes a fresh copy through l
 * with the given continuation and returns whatever o returns.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

public final class DeleteWalletContinuation extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	
	public final StoredWallet wallet;
	public final WalletRepository scope;

	public DeleteWalletContinuation(WalletRepository scope, StoredWallet wallet, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.scope = scope;
		this.wallet = wallet;
	}
	
	@Override
	public final Object g(Object first, Object second) {
		kotlinx.coroutines.CoroutineScope object = (kotlinx.coroutines.CoroutineScope) first;
		DeleteWalletContinuation object2 = (DeleteWalletContinuation) l((kotlin.coroutines.Continuation) second, object);
		return object2.o(w3.z_2.a);
	}
	
	@Override
	public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object thisRef) {
		return new DeleteWalletContinuation(scope, wallet, completion);
	}
	
	@Override
	public final Object o(Object object) {
		w3.a_2.e(object);
		// Removal is keyed by wallet.address alone; nothing else from the wallet object is passed
		// on.
		scope.store.removeWallet(wallet.address); return w3.z_2.a;
	}
}
