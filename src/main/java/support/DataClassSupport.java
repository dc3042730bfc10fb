// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package support;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendAndClose(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashCombineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashCombineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
