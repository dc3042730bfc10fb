package chain;

/** One outcome of the upload form's funding check (BillingFormat.checkUploadAllowed). */
public final class BalanceUnknown {
    public static final BalanceUnknown INSTANCE = new BalanceUnknown();

    private BalanceUnknown() {
    }
}
