// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package support;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class EntryFormatter {
    private EntryFormatter() {
    }

    public static StringBuilder format(Object a, Object b) {
        StringBuilder sb = new StringBuilder(String.valueOf(a));
        sb.append(b);
        return sb;
    }
}
