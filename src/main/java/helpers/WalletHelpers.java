package helpers;

import app.melredex.SealToastState;
import app.util2.CommonUtils;
import io.melredex.wallet.data.CompletedDownload;
import io.melredex.wallet.wallet.StoredWallet;

import java.io.File;

/** Checks the wallet screens share before an action runs. */
public final class WalletHelpers {
    private WalletHelpers() {
    }

    /** Whether the wallet holds a signing key; a watch-only wallet gets an error toast instead. */
    public static boolean canSign(StoredWallet wallet, SealToastState toast) {
        if (wallet.canSign()) {
            return true;
        }
        SealToastState.show(toast, CommonUtils.localizeText("\u89c2\u5bdf\u94b1\u5305\u4e0d\u80fd\u7b7e\u540d\u3002"), true, false, null, null, 28);
        return false;
    }

    /**
     * The download's file when its path is a local file that still exists. A content uri (saved
     * through the media store) or a file the system has cleaned up gives null.
     */
    public static File localFile(CompletedDownload download) {
        String path = download.path;
        if (path == null || path.isEmpty() || path.startsWith("content:")) {
            return null;
        }
        File file = new File(path.startsWith("file:") ? android.net.Uri.parse(path).getPath() : path);
        return file.isFile() ? file : null;
    }
}
