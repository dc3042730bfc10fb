package io.melredex.wallet;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.io.File;
import java.nio.file.Files;

/**
 * The documents app the start's `pick:` and `send:` steps play: it holds picked bytes under their names as content://picked/NAME,
 * answers their name and size, and the app's and the screen's resolvers open their bytes.
 */
public final class PickedDocuments extends ContentProvider {
    private File dir;

    /** Stores the bytes under the name and returns their content URI. */
    public static Uri put(Context context, String name, byte[] bytes) {
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        try {
            Files.write(new File(dir, name).toPath(), bytes);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        org.robolectric.Robolectric.buildContentProvider(PickedDocuments.class).create("picked").get().dir = dir;
        Uri uri = new Uri.Builder().scheme("content").authority("picked").appendPath(name).build();
        // Robolectric's file descriptors can't be closed on this JVM: the resolvers hand out the bytes as streams.
        for (Context c : new Context[] {context, context.getApplicationContext()}) {
            org.robolectric.Shadows.shadowOf(c.getContentResolver()).registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(bytes));
        }
        return uri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        File file = new File(dir, uri.getLastPathSegment());
        MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name", "_size"});
        if (file.exists()) cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
