package chain;

/** One outcome of the upload form's funding check (BillingFormat.checkUploadAllowed). */
public final class BalanceTooLow {
    public static final BalanceTooLow INSTANCE = new BalanceTooLow();

    private BalanceTooLow() {
    }
}
