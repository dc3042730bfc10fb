package app.wallet.ui3;

import android.content.Context;
import app.melredex.SealToastState;
import wallet.storage.ShareRecord;

public final class StartUploadTask implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Context context;
    public final ShareRecord record;
    public final SealToastState toast;

    public StartUploadTask(Context context, ShareRecord record, SealToastState toast, int variant) {
        this.variant = variant;
        this.context = context;
        this.record = record;
        this.toast = toast;
    }

    @Override
    public final Object invoke() {
        // The variant selects which payload of the record is passed on.
        switch (variant) {
            // Variant 0 copies the password (code) with callback code 16. Both paths pass false
            // identically.
            case 0:
                {
                    ShareRecord record = this.record;
                    ToastCallback callback = new ToastCallback(toast, 16);
                    WalletScreensKt.copyToClipboard(context, record.code, false, callback);
                    return w3.z_2.a;
                }
            // Every variant other than 0, negatives included, copies the link (url) with callback
            // code 17.
            default:
                {
                    ShareRecord record = this.record;
                    ToastCallback callback = new ToastCallback(toast, 17);
                    WalletScreensKt.copyToClipboard(context, record.url, false, callback);
                    return w3.z_2.a;
                }
        }
    }
}
