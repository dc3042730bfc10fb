// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package s0;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class CompositionGroupHelper {
    private CompositionGroupHelper() {
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int addLongHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendAndBuild(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int combineHashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int combineHashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String finishString(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int mixIntHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int mixLongHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Sets the current node's composite key hash: keeps it in the slot and applies it through setter. */
    public static void updateKeyHash(int slotHash, androidx.compose.runtime.Composer composer, int hash, Object setter) {
        s0.E_2.i(slotHash, composer, hash, setter);
    }
}
