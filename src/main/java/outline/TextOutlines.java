// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package outline;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class TextOutlines {
    private TextOutlines() {
    }

    /** A spacer of height gap, then the localized text of the row that follows it. */
    public static String spacedText(Object modifier, float gap, androidx.compose.runtime.Composer composer, String text) {
        return a_2.C(modifier, gap, composer, text);
    }
}
