/*
 * Adapts an agent-key lookup to a Kotlin one-argument function. invoke casts its argument to
 * StoredAgentKey and asks the shared AgentKeyStore for the secondary key at that record's address.
 * The variant field selects a switch branch, but every branch, including default, makes the same
 * store call, so any int value gives the same result.
 */
package app.bridge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.melredex.wallet.wallet.StoredAgentKey;
import wallet.storage.AgentKeyStore;

public final class AgentKeyMapper implements Function1 {
    public final int variant;
    public final AgentKeyStore store;

    public AgentKeyMapper(AgentKeyStore store, int variant) {
        this.variant = variant;
        this.store = store;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Branches 2 and 6 fail fast with a named parameter error on a null argument; the other
        // branches fail on the field read instead.
        switch (this.variant) {
            case 0:
                return this.store.getSecondaryKey(((StoredAgentKey) obj).address);
            case 1:
                return this.store.getSecondaryKey(((StoredAgentKey) obj).address);
            case 2: {
                StoredAgentKey record = (StoredAgentKey) obj;
                Intrinsics.checkNotNullParameter(record, "record");
                return this.store.getSecondaryKey(record.address);
            }
            case 3:
                return this.store.getSecondaryKey(((StoredAgentKey) obj).address);
            case 4:
                return this.store.getSecondaryKey(((StoredAgentKey) obj).address);
            case 5:
                return this.store.getSecondaryKey(((StoredAgentKey) obj).address);
            case 6: {
                StoredAgentKey rec = (StoredAgentKey) obj;
                Intrinsics.checkNotNullParameter(rec, "rec");
                return this.store.getSecondaryKey(rec.address);
            }
            case 7:
                return this.store.getSecondaryKey(((StoredAgentKey) obj).address);
            default:
                return this.store.getSecondaryKey(((StoredAgentKey) obj).address);
        }
    }
}
