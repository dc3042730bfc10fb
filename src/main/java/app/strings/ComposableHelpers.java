// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.strings;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendLast(StringBuilder sb, int value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
