package app.upload2;

import io.melredex.wallet.wallet.StoredAgentKey;
import wallet.storage.AgentKeyStore;

/**
 * Looks up the stored key's address in keyStore. g builds a fresh instance through l, so every
 * call starts from the same captured keyStore and key.
 */
public final class StoredKeyLoader extends C3.j_2 implements J3.e_2 {
    public final AgentKeyStore keyStore;
    public final StoredAgentKey key;

    public StoredKeyLoader(AgentKeyStore agentKeyStore, StoredAgentKey storedAgentKey, A3.d_2 continuation) {
        super(2, continuation);
        this.keyStore = agentKeyStore;
        this.key = storedAgentKey;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V3.z_2 scope = (V3.z_2) obj;
        return ((StoredKeyLoader) l((A3.d_2) obj2, scope)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object obj) {
        return new StoredKeyLoader(this.keyStore, this.key, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        String str = this.key.address;
        return this.keyStore.lookup(str);
    }
}
