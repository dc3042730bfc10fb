/*
 * Holds an intent id and a deal id, each of which is passed to K3.k_2.e together with its
 * parameter name before being stored.
 */
package app.upload2;

public final class DealIntent {

    public final String intentId;

    public final String dealId;

    public DealIntent(String intentId, String dealId, String signer, String ownerEnvelopeId) {
        K3.k_2.e(intentId, "intentId");
        K3.k_2.e(dealId, "dealId");
        K3.k_2.e(ownerEnvelopeId, "ownerEnvelopeId");
        this.intentId = intentId;
        this.dealId = dealId;
    }
}
