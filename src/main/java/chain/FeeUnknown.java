package chain;

/** One outcome of the upload form's funding check (BillingFormat.checkUploadAllowed). */
public final class FeeUnknown {
    public static final FeeUnknown INSTANCE = new FeeUnknown();

    private FeeUnknown() {
    }
}
