/*
 * Coroutine body that applies a saved selection to a WalletViewModel. Added items go to
 * pendingWalletState and removed items to pendingActionState; then the loading flag is set and the
 * wallet job is started. g builds a fresh copy through l and runs o on it with Unit, so each run
 * works on its own instance with the same owner and lists.
 */
package app.wallet.ui3;

import java.util.List;

public final class SelectionSaveLambda extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletViewModel owner;
    public final List addedItems;
    public final List removedItems;

    public SelectionSaveLambda(WalletViewModel owner, List addedItems, List removedItems, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.addedItems = addedItems;
        this.removedItems = removedItems;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        SelectionSaveLambda lambda = (SelectionSaveLambda) l((kotlin.coroutines.Continuation) continuation, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object obj) {
        List list = addedItems;
        List list2 = removedItems;
        return new SelectionSaveLambda(owner, list, list2, completion);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        WalletViewModel walletRuntime = owner;
        List itemsToAdd = addedItems;
        walletRuntime.pendingWalletState.addAll(itemsToAdd);
        T.g0_2 mutableStateValue = walletRuntime.selectedWalletState;
        // Select the first wallet only when nothing is selected yet
        if (mutableStateValue.getValue() == null) {
            mutableStateValue.setValue(x3.l_2.f0(walletRuntime.pendingWalletState));
        }
        List itemsToRemove = removedItems;
        walletRuntime.pendingActionState.addAll(itemsToRemove);
        // loadingState turns true before startWalletJob is called, so the loading state is already
        // set when the job begins.
        walletRuntime.loadingState.setValue(Boolean.TRUE);
        walletRuntime.startWalletJob();
        return w3.z_2.a;
    }
}
