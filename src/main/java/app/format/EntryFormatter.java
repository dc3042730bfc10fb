// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.format;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class EntryFormatter {
    private EntryFormatter() {
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendFlag(StringBuilder sb, boolean value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendLongAndClose(long value, String tail, StringBuilder sb) {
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

    /** head followed by value. */
    public static StringBuilder appendNumber(int value, String head) {
        StringBuilder sb = new StringBuilder(head);
        sb.append(value);
        return sb;
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendTail(long value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static StringBuilder builderOf(Object a) {
        StringBuilder sb = new StringBuilder(String.valueOf(a));
        return sb;
    }

    public static StringBuilder builderOf(Object a, Object b, Object c) {
        StringBuilder sb = new StringBuilder(String.valueOf(a));
        sb.append(b);
        sb.append(c);
        return sb;
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String closeWithLong(long value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String combine(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String finish(long value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** Ends the open group, starts the next replace group and reads the state. */
    public static Object rememberText(androidx.compose.runtime.Composer composer, boolean isNode, int key, androidx.compose.runtime.State state) {
        return f.e_2.f(composer, isNode, key, state);
    }
}
