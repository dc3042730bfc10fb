package helpers;

import io.melredex.wallet.data.CompletedDownload;

import java.io.File;

/** File lookups the wallet screens share. */
public final class WalletHelpers {
    private WalletHelpers() {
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
