/*
 * Builds CSV text from upload records and writes it to a UTF-8 file in the app cache directory.
 * toCsv writes a header row from CSV_COLUMNS and then one row per upload map. An ActionBlock
 * builds each cell from the session and the profiles map. csvEscape quotes a value that holds a
 * comma, quote or line break. writeToCache stores the text and returns the file.
 */
package app.upload2;

import android.content.Context;

import app.io.FileText;
import app.navigation.ActionBlock;
import app.share.CollectionUtils;
import app.share.CollectionUtils2;
import app.text.StringUtils;
import app.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class CsvExport {
    /**
     * This order fixes both the header and the order of cells in every row.
     */
    public static final List CSV_COLUMNS = CollectionUtils2.listOf(new String[]{"intent_id", "file_name", "file_size", "status", "storage_status", "encrypted", "created_at_unix", "expires_at_unix", "locked_fee", "paid_fee", "deal_id"});

    public static final String toCsv(List uploads, Map profiles) {
        StringBuilder sb = new StringBuilder();
        sb.append(CollectionUtils.joinToString$default(CSV_COLUMNS, ",", null, null, null, 62));
        sb.append('\n');
        // One row per upload, each column resolved from the upload and the profiles map.
        for (Map session : (List<Map>) uploads) {
            // Each row is joined over CSV_COLUMNS, so every row has exactly one cell per column,
            // in header order.
            sb.append(CollectionUtils.joinToString$default(CSV_COLUMNS, ",", null, null, new ActionBlock(8, session, profiles), 30));
            sb.append('\n');
        }
        return sb.toString();
    }

    public static final String csvEscape(Object value) {
        // null becomes an empty cell, and any other non-string value uses its toString.
        String text = value == null ? "" : value instanceof String ? (String) value : value.toString();
        String s = text;
        int i = 0;
        while (true) {
            if (i >= s.length()) {
                break;
            }
            char c = s.charAt(i);
            // The scan stops at the first special character. For example, a,b"c becomes "a,b""c"
            // with every quote doubled, while text without such characters comes back unchanged.
            if (c != ',' && c != '\"' && c != '\n' && c != '\r') {
                i++;
            } else {
                String escaped = StringUtils.replaceAll(s, "\"", "\"\"");
                s = "\"" + escaped + "\"";
                break;
            }
        }
        return s;
    }

    public static final File writeToCache(Context context, String fileName, String content) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(content, "content");
        // FileOutputStream truncates an existing file of the same name in the cache directory.
        File file = new File(context.getCacheDir(), fileName);
        Charset charset = Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(charset, "charset");
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            FileText.writeText(fileOutputStream, content, charset);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AppUtils.closeWithSuppressed(fileOutputStream, th);
            }
        }
        AppUtils.closeWithSuppressed(fileOutputStream, null);
        return file;
    }
}
