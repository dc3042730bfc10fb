package app.support;

import android.content.Context;
import android.net.Uri;

import io.melredex.wallet.data.UploadSession;

import java.io.File;
import java.io.InputStream;

/** Checks the upload screen makes before resuming a session. */
public abstract class NetworkHelper {
    /** True when the session's source can still be read: its local copy, else its content uri. */
    public static final boolean hasReadableSource(Context context, UploadSession session) {
        if (session.localPath != null && session.localPath.length() != 0) {
            File file = new File(session.localPath);
            if (file.isFile() && file.canRead()) {
                return true;
            }
        }
        if (session.uri == null || session.uri.length() == 0) {
            return false;
        }
        try (InputStream stream = context.getContentResolver().openInputStream(Uri.parse(session.uri))) {
            return stream != null;
        } catch (Exception e) {
            return false;
        }
    }
}
