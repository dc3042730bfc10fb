// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package f;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class EntryFormatter {
    private EntryFormatter() {
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendAndBuild(long value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendBoolean(StringBuilder sb, boolean value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendLong(long value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendTail(long value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String finishBoolean(StringBuilder sb, boolean value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String finishLong(long value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
