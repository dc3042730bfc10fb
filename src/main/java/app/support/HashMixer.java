// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.support;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class HashMixer {
    private HashMixer() {
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int mixList(Object value, int hash, int multiplier) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }
}
