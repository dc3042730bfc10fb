/*
 * Holds three values built by T.b_2.v: status starts as an empty string, while errorText and
 * selectedId start as null.
 */
package app.wallet.ui3;

public final class WalletUploadState {
    public final T.g0_2 status;
    public final T.g0_2 errorText;
    public final T.g0_2 selectedId;

    public WalletUploadState() {
        this.status = T.b_2.v("");
        this.errorText = T.b_2.v(null);
        this.selectedId = T.b_2.v(null);
    }
}
