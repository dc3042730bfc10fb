/*
 * Fills the entries map of the OrderedEntries it is invoked on with an intent payload. The signer
 * is converted by TxCodec.toCosmosAddress, the agent is decoded by TxCodec.decodeAddress and then
 * Base64-encoded, the two budgets are copied as strings, and the expiry and planned count are
 * added as longs. invoke changes its argument in place and returns w3.z_2.a rather than building a
 * new value.
 */
package app.upload2;

import app.crypto.OrderedEntries;
import app.crypto.TxCodec;

import java.util.Base64;
import java.util.Map;

public final class IntentPayloadSerializer implements kotlin.jvm.functions.Function1 {

    public final String signer;

    public final String agent;

    public final String feeBudget;

    public final String gasBudget;

    public final long expiresUnix;

    public final int plannedIntents;

    public final String clientRef;

    public IntentPayloadSerializer(int plannedIntents, long expiresUnix, String signer, String agent, String feeBudget, String gasBudget, String clientRef) {
        this.signer = signer;
        this.agent = agent;
        this.feeBudget = feeBudget;
        this.gasBudget = gasBudget;
        this.expiresUnix = expiresUnix;
        this.plannedIntents = plannedIntents;
        this.clientRef = clientRef;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderedEntries obj1 = (OrderedEntries) obj;
        K3.k_2.e(obj1, "$this$obj");
        String signerBase64 = TxCodec.toCosmosAddress(this.signer);
        Map entries = obj1.entries;
        entries.put("signer", signerBase64);
        // An empty agent leaves the "agent" key out entirely; the same rule applies to clientRef
        // below. Both must be non-null, because length() is called on them.
        if (this.agent.length() > 0) {
            String agentBase64 = Base64.getEncoder().encodeToString(TxCodec.decodeAddress(this.agent));
            entries.put("agent", agentBase64);
        }
        entries.put("fee_budget", this.feeBudget);
        entries.put("gas_budget", this.gasBudget);
        entries.put("expires_unix", this.expiresUnix);
        // plannedIntents is widened so that both numeric entries are stored as Long values, the
        // same as expires_unix.
        entries.put("planned_intents", (long) this.plannedIntents);
        if (this.clientRef.length() > 0) {
            entries.put("client_ref", this.clientRef);
        }
        return w3.z_2.a;
    }
}
