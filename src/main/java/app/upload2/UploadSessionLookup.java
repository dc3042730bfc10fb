package app.upload2;

import io.melredex.wallet.data.UploadSession;
import wallet.storage.WalletStore;

/**
 * Block that returns the wallet store's mnemonic for the session's master value. g ignores its
 * scope argument and runs a fresh copy built by l.
 */
public final class UploadSessionLookup extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletStore store;
    public final UploadSession session;

    public UploadSessionLookup(WalletStore walletStore, UploadSession uploadSession, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = walletStore;
        this.session = uploadSession;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((UploadSessionLookup) l((kotlin.coroutines.Continuation) continuation, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        return new UploadSessionLookup(this.store, this.session, continuation);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        String master = this.session.master;
        return this.store.getMnemonic(master);
    }
}
