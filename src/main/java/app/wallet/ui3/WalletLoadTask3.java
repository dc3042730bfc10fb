/*
 * Task body that asks AgentKeyStore for the entries matching the stored wallet's address. g builds
 * a fresh copy through l and runs o on it, and o returns the result of filterByMaster as the
 * task's result.
 */
package app.wallet.ui3;

import wallet.storage.AgentKeyStore;
import io.melredex.wallet.wallet.StoredWallet;

public final class WalletLoadTask3 extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final AgentKeyStore repository;
   public final StoredWallet wallet;

   public WalletLoadTask3(AgentKeyStore repository, StoredWallet wallet, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.wallet = wallet;
   }

   @Override
   public final Object g(Object object, Object continuation) {
      return ((WalletLoadTask3)this.l((kotlin.coroutines.Continuation)continuation, (kotlinx.coroutines.CoroutineScope)object)).o(w3.z_2.a);
   }

   @Override
   public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object object) {
      // The new instance shares the same repository and wallet; the incoming object argument is
      // ignored.
      return new WalletLoadTask3(repository, wallet, continuation);
   }

   @Override
   public final Object o(Object object) {
      w3.a_2.e(object);
      // Only the wallet's address field is passed in, so the filter depends on nothing else in
      // StoredWallet.
      return repository.filterByMaster(wallet.address);
   }
}
