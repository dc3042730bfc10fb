// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.strings;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
