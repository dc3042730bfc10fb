package app.wallet.ui3;

/**
 * What the update dialog's confirm button does. The dialog's labels and ActionLambda's handler
 * both switch on the ordinal, so the order is fixed.
 */
public enum UpdateAction {
    /** A check is running; the button is disabled. */
    Check,
    RetryCheck,
    Download,
    RetryDownload,
    /** The install permission is missing: open the settings page. */
    OpenSettings,
    Install,
    /** A download is running; the button is disabled. */
    Busy,
    Close
}
