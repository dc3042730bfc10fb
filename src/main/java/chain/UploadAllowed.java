package chain;

/** One outcome of the upload form's funding check (BillingFormat.checkUploadAllowed). */
public final class UploadAllowed {
    public static final UploadAllowed INSTANCE = new UploadAllowed();

    private UploadAllowed() {
    }
}
