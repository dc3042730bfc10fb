package app.prompts;

import androidx.compose.runtime.Composer;

import app.wallet.ui3.InputHolder;
import app.wallet.ui3.UploadViewModel;
import app.wallet.ui3.WalletScreensKt;

/** State holders the transfer screen remembers. */
public final class StatusHolders {
    private StatusHolders() {
    }

    /**
     * The transfer's queue status. A transfer waits behind the upload view model's chain
     * operations when one is provided, and its text then says how many are ahead.
     */
    public static InputHolder rememberTransferStatus(Composer composer) {
        composer.startReplaceGroup(1468031021);
        Object owner = composer.consume(WalletScreensKt.viewModelOwnerLocal);
        UploadViewModel uploads = owner instanceof UploadViewModel ? (UploadViewModel) owner : null;
        boolean changed = composer.changed(uploads);
        Object holder = composer.rememberedValue();
        if (changed || holder == Composer.Companion.getEmpty()) {
            holder = new InputHolder(uploads);
            composer.updateRememberedValue(holder);
        }
        composer.endReplaceGroup();
        return (InputHolder) holder;
    }
}
