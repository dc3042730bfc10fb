/*
 * Coroutine body that opens a WalletStore on the DealManager's context and returns the wallet
 * private key for the session's master value. g copies it through l, which drops the scope
 * argument, and runs o. o has no suspension point and finishes in that single call.
 */
package app.upload2;

import io.melredex.wallet.data.UploadSession;
import wallet.storage.WalletStore;

public final class UploadSessionCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DealManager client;
    public final UploadSession session;

    public UploadSessionCoroutine(DealManager client, UploadSession session, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.client = client;
        this.session = session;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        return ((UploadSessionCoroutine) l((kotlin.coroutines.Continuation) p2, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        return new UploadSessionCoroutine(client, session, completion);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        // A new WalletStore is created on every run rather than kept in a field.
        return new WalletStore(client.context).getWalletPrivateKey(session.master);
    }
}
