package chain;

/** One outcome of the upload form's funding check (BillingFormat.checkUploadAllowed). */
public final class QuotaUnknown {
    public static final QuotaUnknown INSTANCE = new QuotaUnknown();

    private QuotaUnknown() {
    }
}
