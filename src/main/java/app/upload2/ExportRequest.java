/*
 * Carries one export request for an intent: the chain, owner, kind, status, escrow policy and
 * export string, plus a mutable payload slot.
 */
package app.upload2;

import app.crypto.DataGrant;
import app.crypto.EscrowFields;
import java.util.List;

public final class ExportRequest {
    public Object payload;
    public final String chainId;
    public final String intentId;
    public final String owner;
    public final String kind;
    public final String status;
    public final EscrowFields policy;
    public final String export;

    /**
     * dataScope and grant are accepted but not stored in any field, and payload starts as null.
     */
    public ExportRequest(String chainId, String intentId, String owner, String kind, String status, EscrowFields policy, String export, List dataScope, DataGrant grant) {
        K3.k_2.e(export, "export");
        K3.k_2.e(dataScope, "dataScope");
        this.chainId = chainId;
        this.intentId = intentId;
        this.owner = owner;
        this.kind = kind;
        this.status = status;
        this.policy = policy;
        this.export = export;
    }
}
