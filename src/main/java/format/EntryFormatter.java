// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package format;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class EntryFormatter {
    private EntryFormatter() {
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendAndBuild(StringBuilder sb, boolean value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendAndBuild(long value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendAndToString(StringBuilder sb, boolean value, String tail) {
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
    public static String appendBool(StringBuilder sb, boolean value, String tail) {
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
    public static String appendValueAndSuffix(long value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** head followed by value. */
    public static String format(int value, String head) {
        return head + value;
    }

    public static String join(String a, String b) {
        return a + b;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** head followed by value. */
    public static String join(int value, String head) {
        return head + value;
    }

    public static String message(String a, String b) {
        return a + b;
    }

    public static String m(String a, String b) {
        return a + b;
    }

    public static String n(String a, String b, String c) {
        return a + b + c;
    }
}
