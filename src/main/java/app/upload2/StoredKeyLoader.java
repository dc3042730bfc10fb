/*
 * Suspend lambda that, when it runs, returns keyStore.getPrivateKey for the stored key's address.
 */
package app.upload2;

import io.melredex.wallet.wallet.StoredAgentKey;
import wallet.storage.AgentKeyStore;

public final class StoredKeyLoader extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AgentKeyStore keyStore;
    public final StoredAgentKey key;

    public StoredKeyLoader(AgentKeyStore agentKeyStore, StoredAgentKey storedAgentKey, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.keyStore = agentKeyStore;
        this.key = storedAgentKey;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // Each invocation builds a fresh instance through l, so calls don't share state, and then
        // runs its body.
        return ((StoredKeyLoader) l((kotlin.coroutines.Continuation) obj2, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        // Only the store and the key are copied; the scope argument is not used.
        return new StoredKeyLoader(this.keyStore, this.key, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        String str = this.key.address;
        // The lookup uses the stored key's address field.
        return this.keyStore.getPrivateKey(str);
    }
}
