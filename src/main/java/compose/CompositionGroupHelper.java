// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package compose;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class CompositionGroupHelper {
    private CompositionGroupHelper() {
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendAndFinish(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
