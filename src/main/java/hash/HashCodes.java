// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package hash;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class HashCodes {
    private HashCodes() {
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
