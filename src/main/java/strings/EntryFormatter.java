// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package strings;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class EntryFormatter {
    private EntryFormatter() {
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String append(String a, String b) {
        return a + b;
    }
}
