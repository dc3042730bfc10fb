// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.ui;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int addStringHash(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendIntAndClose(StringBuilder sb, int value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashWith(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }
}
