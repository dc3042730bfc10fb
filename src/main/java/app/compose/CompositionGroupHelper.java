// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.compose;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class CompositionGroupHelper {
    private CompositionGroupHelper() {
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int addIntHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendStringAndClose(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Three strings joined in order. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A checked string parameter, trimmed. */
    public static String extract(String value, String name, String same) {
        return B4.a_2.y(value, name, same);
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String finish(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashWith(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String joinKey(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** Sets the current node's composite key hash: keeps it in the slot and applies it through setter. */
    public static void updateCompositeKeyHash(int slotHash, androidx.compose.runtime.Composer composer, int hash, Object setter) {
        s0.E_2.i(slotHash, composer, hash, setter);
    }

    /** Sets the current node's composite key hash: keeps it in the slot and applies it through setter. */
    public static void updateIfChanged(int slotHash, androidx.compose.runtime.Composer composer, int hash, Object setter) {
        s0.E_2.i(slotHash, composer, hash, setter);
    }
}
