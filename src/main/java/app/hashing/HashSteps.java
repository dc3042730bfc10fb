// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.hashing;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class HashSteps {
    private HashSteps() {
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int addString(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }
}
