/*
 * Three upload steps, declared in the order Form, Backup, Verify, which sets their ordinals.
 */
package app.wallet.ui3;

public enum UploadStep {
    Form,
    Backup,
    Verify
}
