/*
 * Mutable holder for a coroutine Job, a WalletAccountHolder and a long timestamp.
 */
package app.wallet.ui3;

public final class UploadPayload {
    public kotlinx.coroutines.Job progressInfo;
    public WalletAccountHolder target;
    public long timestamp;
}
