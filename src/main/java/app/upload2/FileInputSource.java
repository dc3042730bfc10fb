/*
 * Pairs a java.io.File with a display name: the size is read from the file's current length on
 * each call, and each open returns a new stream the caller must close.
 */
package app.upload2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/** An input source backed by a file. */
public final class FileInputSource implements InputSource {
    public final File file;
    public final String name;

    public FileInputSource(File file, String name) {
        K3.k_2.e(file, "file");
        K3.k_2.e(name, "name");
        this.file = file;
        this.name = name;
    }

    public long getSize() {
        // File.length returns 0 for a missing file, so a zero size does not prove the file exists.
        return this.file.length();
    }

    public InputStream open() {
        try {
            return new FileInputStream(this.file);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getName() {
        return this.name;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
