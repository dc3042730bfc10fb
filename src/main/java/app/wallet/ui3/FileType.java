package app.wallet.ui3;

import io.melredex.wallet.R;

import java.util.Set;

/**
 * Each constant carries an icon resource plus a light and a dark color, both produced by
 * androidcanvas.J_2.d from the literal beside them. Default passes the same dark literal as App.
 */
public enum FileType {

    Doc      (R.drawable.ic_file_document, androidcanvas.J_2.d(4281298894L), androidcanvas.J_2.d(4286363903L)),
    Pdf      (R.drawable.ic_file_pdf,      androidcanvas.J_2.d(4291839294L), androidcanvas.J_2.d(4293950062L)),
    Sheet    (R.drawable.ic_file_sheet,    androidcanvas.J_2.d(4279078746L), androidcanvas.J_2.d(4282306442L)),
    Slides   (R.drawable.ic_file_slides,   androidcanvas.J_2.d(4292901421L), androidcanvas.J_2.d(4294093135L)),
    Archive  (R.drawable.ic_file_archive,  androidcanvas.J_2.d(4289294364L), androidcanvas.J_2.d(4292452924L)),
    Image    (R.drawable.ic_file_image,    androidcanvas.J_2.d(4293026875L), androidcanvas.J_2.d(4294937180L)),
    Video    (R.drawable.ic_file_video,    androidcanvas.J_2.d(4291118248L), androidcanvas.J_2.d(4293360344L)),
    Audio    (R.drawable.ic_file_audio,    androidcanvas.J_2.d(4285288408L), androidcanvas.J_2.d(4289039359L)),
    Code     (R.drawable.ic_file_code,     androidcanvas.J_2.d(4281240478L), androidcanvas.J_2.d(4283023568L)),
    App      (R.drawable.ic_file_app,      androidcanvas.J_2.d(4284181380L), androidcanvas.J_2.d(4288326080L)),
    Ebook    (R.drawable.ic_file_ebook,    androidcanvas.J_2.d(4279405694L), androidcanvas.J_2.d(4282306488L)),
    Font     (R.drawable.ic_file_font,     androidcanvas.J_2.d(4286212761L), androidcanvas.J_2.d(4289895126L)),
    Default  (R.drawable.ic_file_default,  androidcanvas.J_2.d(4285365398L), androidcanvas.J_2.d(4288326080L));

    public final int iconRes;
    public final long lightColor;
    public final long darkColor;

    FileType(int iconRes, long lightColor, long darkColor) {
        this.iconRes = iconRes;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }

    // File type inference by extension

    public static final FileTypeCompanion Companion = new FileTypeCompanion();

    /**
     * Entries are lowercase with no leading dot, and no extension appears in more than one of
     * these sets; keep it that way when adding one. No set exists for Doc or Pdf.
     */
    public static final Set<String> imageExtensions = app.share.B_2.W(new String[]{"jpg", "jpeg", "png", "gif", "webp", "bmp", "svg", "heic", "heif", "avif", "tif", "tiff", "ico", "raw", "dng"});
    /**
     * "ts" sits here with the video formats; the code set lists "tsx" but not "ts".
     */
    public static final Set<String> videoExtensions = app.share.B_2.W(new String[]{"mp4", "mov", "m4v", "avi", "mkv", "webm", "3gp", "ts", "mts", "m2ts", "flv", "wmv", "mpg", "mpeg"});
    public static final Set<String> audioExtensions = app.share.B_2.W(new String[]{"mp3", "wav", "flac", "aac", "ogg", "m4a", "opus", "amr", "aiff", "aif", "wma", "mid", "midi"});
    public static final Set<String> spreadsheetExtensions = app.share.B_2.W(new String[]{"xls", "xlsx", "ods", "csv", "tsv", "numbers"});
    public static final Set<String> presentationExtensions = app.share.B_2.W(new String[]{"ppt", "pptx", "odp", "key"});
    public static final Set<String> archiveExtensions = app.share.B_2.W(new String[]{"zip", "rar", "7z", "tar", "gz", "gzip", "tgz", "bz2", "xz", "zst", "lz4", "cab", "iso"});
    /**
     * Besides source files, this set holds config and markup formats such as json, xml, yaml, toml
     * and ini.
     */
    public static final Set<String> codeExtensions = app.share.B_2.W(new String[]{"kt", "java", "swift", "go", "py", "js", "jsx", "tsx", "html", "htm", "css", "scss", "less",
        "sql", "sh", "bash", "zsh", "c", "h", "cpp", "cc", "hpp", "rs", "rb", "php", "lua", "json", "xml", "yml",
        "yaml", "toml", "ini", "conf", "env", "gradle", "proto", "vue", "svelte", "dart", "tex"});
    public static final Set<String> executableExtensions = app.share.B_2.W(new String[]{"apk", "aab", "exe", "msi", "dmg", "pkg", "deb", "rpm", "appimage", "ipa"});
    public static final Set<String> ebookExtensions = app.share.B_2.W(new String[]{"epub", "mobi", "azw", "azw3", "fb2", "djvu", "cbz", "cbr"});
    public static final Set<String> fontExtensions = app.share.B_2.W(new String[]{"ttf", "otf", "woff", "woff2", "eot"});
}
