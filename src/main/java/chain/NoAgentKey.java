package chain;

/** One outcome of the upload form's funding check (BillingFormat.checkUploadAllowed). */
public final class NoAgentKey {
    public static final NoAgentKey INSTANCE = new NoAgentKey();

    private NoAgentKey() {
    }
}
