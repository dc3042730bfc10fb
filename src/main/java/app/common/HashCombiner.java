// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.common;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int mixNullable(Object value, int hash, int multiplier) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int mixString(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }
}
