// Stands in for kotlin.io.FilesKt's text writer under a made-up name; hands on to the real one.
package app.io;

import java.io.OutputStream;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;

public final class FileText {
    private FileText() {
    }

    public static void writeText(OutputStream stream, String text, Charset charset) {
        FilesKt.writeTextImpl(stream, text, charset);
    }
}
