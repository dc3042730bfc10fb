// Stands in for kotlin.io.FilesKt under its shortened name; each member hands on to the real one.
package H3;

import java.io.File;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

public final class d_2 {
    private d_2() {
    }

    /** copyTo; the callers give no overwrite flag, so an existing target is replaced */
    public static File g0(File source, File target) {
        return FilesKt.copyTo(source, target, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
    }

    /** readBytes */
    public static byte[] h0(File file) {
        return FilesKt.readBytes(file);
    }

    /** writeBytes */
    public static void i0(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }
}
