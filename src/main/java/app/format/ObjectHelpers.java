// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.format;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String closeWith(StringBuilder sb, int value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }
}
