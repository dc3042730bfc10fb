// Stand-in for androidx.core.graphics.TypefaceCompatUtil: a temp file in the cache, and copying a raw resource into it.
package androidx.core.graphics;

import android.content.Context;
import android.content.res.Resources;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class TypefaceCompatUtil {
    private TypefaceCompatUtil() {
    }

    /** A new file in the cache directory, or null when none can be made. */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // try the next name
            }
        }
        return null;
    }

    public static boolean copyToFile(File file, Resources res, int id) {
        try (InputStream in = res.openRawResource(id); OutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
