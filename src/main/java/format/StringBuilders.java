// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package format;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String finish(StringBuilder sb, boolean value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
