/*
 * Coroutine body that fetches the private key stored in AgentKeyStore for an agent key's address.
 * g makes a fresh instance bound to the continuation through l and runs o, which returns whatever
 * getPrivateKey yields; the scope is not used.
 */
package app.upload2;

import io.melredex.wallet.wallet.StoredAgentKey;
import wallet.storage.AgentKeyStore;

public final class StoredAgentKeyLookup extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AgentKeyStore keyStore;
    public final StoredAgentKey key;

    public StoredAgentKeyLookup(AgentKeyStore keyStore, StoredAgentKey key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.keyStore = keyStore;
        this.key = key;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((StoredAgentKeyLookup) l((kotlin.coroutines.Continuation) continuation, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        return new StoredAgentKeyLookup(this.keyStore, this.key, continuation);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        // Only the stored key's address is used for the lookup.
        String address = this.key.address;
        return this.keyStore.getPrivateKey(address);
    }
}
