/*
 * Builds one shared set of lowercase file extensions once, through ShareScreens.setOfAll, from a
 * fixed literal list.
 */
package app.wallet.ui3;

import app.share.ShareScreens;

import java.util.Set;

public abstract class FileExtensions {
    // Recognised file extensions.
    public static final Set extensions = ShareScreens.setOfAll(new String[]{"png", "jpg", "jpeg", "gif", "webp", "avif", "bmp", "svg", "ico",
            "pdf", "txt", "md", "log", "json", "csv", "xml", "html", "css", "js", "ts", "mp3", "wav", "ogg", "m4a",
            "flac", "mp4", "webm", "mov"});
}
