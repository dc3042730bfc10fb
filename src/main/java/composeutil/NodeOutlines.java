// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package composeutil;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class NodeOutlines {
    private NodeOutlines() {
    }

    /** Sets the current node's composite key hash: keeps it in the slot and applies it through setter. */
    public static void updateKeyHash(int slotHash, androidx.compose.runtime.Composer composer, int hash, Object setter) {
        s0.E_2.i(slotHash, composer, hash, setter);
    }
}
