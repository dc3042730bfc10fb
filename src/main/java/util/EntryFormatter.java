// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package util;

public final class EntryFormatter {
    private EntryFormatter() {
    }

    /** Joins a label prefix and its value. */
    public static String format(String prefix, String value) {
        return prefix + value;
    }
}
