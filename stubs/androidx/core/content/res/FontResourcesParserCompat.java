// Stand-in for androidx.core.content.res.FontResourcesParserCompat: the font-family entry a font XML resource parses to.
package androidx.core.content.res;

public final class FontResourcesParserCompat {
    private FontResourcesParserCompat() {
    }

    public static final class FontFamilyFilesResourceEntry {
    }
}
