package helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/** Screen helpers that hand a file to another app. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * Offers a local file to a viewer app through the app's file provider (package name plus
     * ".fileprovider", as the update installer uses). The type comes from the name's extension,
     * octet-stream when unknown. False when no viewer could be started.
     */
    public static boolean openFile(Context context, File file, String fileName) {
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            int dot = fileName.lastIndexOf('.');
            String extension = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, type == null ? "application/octet-stream" : type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
