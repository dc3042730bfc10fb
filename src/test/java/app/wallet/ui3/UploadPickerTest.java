/*
 * Registers Album as the MediaStore provider, inserts one photo row backed by a real cache file
 * and grants storage read permission. It then launches the app with a wallet and lowers SDK_INT to
 * 29 so the upload page uses its own picker. The test picks the photo, confirms with 完成, and
 * checks that the picker closed and that the upload page lists the file with a fee estimate.
 * SDK_INT and Album's lists are static, so restoreSdk resets them after the test.
 */
package app.wallet.ui3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import settings.SettingsStart;
import uistub.Screen;

/**
 * The upload page's in-app media picker, opened for "照片" on a device without the system photo picker: it reads the
 * album from MediaStore, and the picked photo becomes the upload's file.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadPickerTest {
    /**
     * Read when the test instance is built, before the test changes SDK_INT, so restoreSdk has the
     * real value to put back.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    /** The device's MediaStore: photos inserted by the test (the rows the picker queries), read back by id. */
    public static final class Album extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // With no projection, the four columns Album stores are returned.
            String[] columns = projection != null ? projection : new String[] {"_id", "_display_name", "_size", "date_added"};
            MatrixCursor cursor = new MatrixCursor(columns);
            String last = uri.getLastPathSegment();
            for (Object[] row : rows) {
                // A numeric last segment marks an item Uri, and only the row with that id is kept,
                // so .../media/1 yields row 1. Any other Uri, such as the collection Uri, yields
                // every row.
                if (last.matches("\\d+") && !last.equals(String.valueOf(row[0]))) continue;
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    switch (columns[i]) {
                        case "_id": values[i] = row[0]; break;
                        case "_display_name": values[i] = row[1]; break;
                        case "_size": values[i] = row[2]; break;
                        case "date_added": values[i] = row[3]; break;
                        // Columns Album doesn't store come back as null instead of failing the
                        // query.
                        default: values[i] = null;
                    }
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Ids follow insertion order from 1 and nothing removes rows, so id n is always
            // rows.get(n - 1).
            long id = rows.size() + 1;
            rows.add(new Object[] {id, values.getAsString("_display_name"), values.getAsLong("_size"), values.getAsLong("date_added")});
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Id n opens files.get(n - 1) read-only, whatever mode is asked for; a row with no
            // file at that index throws IndexOutOfBoundsException.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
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

    @After
    public void restoreSdk() {
        // SDK_INT is a static field, so without this reset the lowered value would carry into
        // later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        Album.rows.clear();
        Album.files.clear();
    }

    @Test
    public void pickedPhotoFromTheAlbumBecomesTheUploadFile() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        File photo = new File(app.getCacheDir(), "beach.jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, 5, 6});
        Album.files.add(photo);
        ContentValues values = new ContentValues();
        values.put("_display_name", "beach.jpg");
        values.put("_size", photo.length());
        values.put("date_added", 1700000000L);
        // The first insert gets id 1, which openFile maps to the photo just added to files.
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");

        MainActivity activity = SettingsStart.launchWithWallet();
        // Below API 30 there is no system photo picker: the page opens its own.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        StartApp.steps(activity, "nav:data/upload", "click:点击选择文件", "click:照片");
        String picker = Screen.print(activity);
        assertTrue(picker, picker.contains("beach.jpg"));
        StartApp.step(activity, "click:beach.jpg");
        // 已选 1 项 is the in-app picker's own count of picked items.
        assertTrue(Screen.print(activity), Screen.print(activity).contains("已选 1 项"));
        StartApp.step(activity, "click:完成");

        // The picker closed and the page holds the photo as its one file, priced for upload.
        String page = Screen.print(activity);
        assertFalse(page, page.contains("已选 1 项"));
        assertTrue(page, page.contains("已选 1 个文件") && page.contains("beach.jpg") && page.contains("预计费用"));
        assertFalse(page, page.contains("点击选择文件"));
    }
}
