package x3;

import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;

import java.util.List;

/** Context outlines the upload and permission screens share. */
public final class B_2 {
    private B_2() {
    }

    /** Whether the app holds the runtime permission. */
    public static boolean e(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Lets go of the read grants the picker persisted, except for the files still picked (their
     * uris, or picked entries whose toString is the uri).
     */
    public static void T(Context context, List keep) {
        // A copy: releasing a grant changes the resolver's own list.
        for (UriPermission permission : new java.util.ArrayList<>(context.getContentResolver().getPersistedUriPermissions())) {
            Uri uri = permission.getUri();
            boolean kept = false;
            for (Object item : keep) {
                if (uri.equals(item) || uri.toString().equals(String.valueOf(item))) {
                    kept = true;
                    break;
                }
            }
            if (!kept && permission.isReadPermission()) {
                context.getContentResolver().releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
    }
}
