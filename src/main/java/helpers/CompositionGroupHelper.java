// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package helpers;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class CompositionGroupHelper {
    private CompositionGroupHelper() {
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String finishString(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int mixBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Sets the current node's composite key hash: keeps it in the slot and applies it through setter. */
    public static void reconcileGroup(int slotHash, androidx.compose.runtime.Composer composer, int hash, Object setter) {
        s0.E_2.i(slotHash, composer, hash, setter);
    }

    /** Sets the current node's composite key hash: keeps it in the slot and applies it through setter. */
    public static void updateCompositeKeyHash(int slotHash, androidx.compose.runtime.Composer composer, int hash, Object setter) {
        s0.E_2.i(slotHash, composer, hash, setter);
    }
}
