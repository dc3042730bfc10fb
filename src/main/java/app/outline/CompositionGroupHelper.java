// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.outline;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class CompositionGroupHelper {
    private CompositionGroupHelper() {
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** Sets the current node's composite key hash: keeps it in the slot and applies it through setter. */
    public static void updateCompositeKeyHash(int slotHash, androidx.compose.runtime.Composer composer, int hash, Object setter) {
        s0.E_2.i(slotHash, composer, hash, setter);
    }
}
