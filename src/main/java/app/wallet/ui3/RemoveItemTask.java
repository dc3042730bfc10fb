/*
 * Coroutine body that removes one agent entry: o marks the record's agentAddress as deleted in the
 * AgentKeyStore, then replaces the selected-set state with the value app.share.B_2.O computes from
 * the current set and that address. g runs a bound copy from l and returns kotlin.Unit.
 */
package app.wallet.ui3;

import wallet.storage.AgentKeyStore;

import java.util.Set;

public final class RemoveItemTask extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AgentKeyStore userRepo;
    public final FileRecord file;
    public final T.Y_2 selectedUris;

    public RemoveItemTask(AgentKeyStore agentKeyStore, FileRecord fileRecord, T.Y_2 mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.userRepo = agentKeyStore;
        this.file = fileRecord;
        this.selectedUris = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        RemoveItemTask task = (RemoveItemTask) l((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // o's own return value is discarded here.
        task.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        FileRecord file = this.file;
        T.Y_2 selectedUris = this.selectedUris;
        return new RemoveItemTask(this.userRepo, file, selectedUris, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        // The local named mnemonic holds the record's agentAddress, which keys both the store call
        // and the set update.
        String mnemonic = this.file.agentAddress;
        this.userRepo.markDeleted(mnemonic);
        T.Y_2 mutableState = this.selectedUris;
        // The store is updated before the UI state, and the new set is written back through
        // setValue on the same state holder.
        mutableState.setValue(app.share.B_2.O((Set) mutableState.getValue(), mnemonic));
        return w3.z_2.a;
    }
}
