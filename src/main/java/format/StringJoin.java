// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package format;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
