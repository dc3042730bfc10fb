// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package common;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class Tier {
    private Tier() {
    }

    /** A checked string parameter, trimmed. */
    public static String checkInput(String value, String name, String same) {
        return B4.a_2.y(value, name, same);
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashCombineObject(Object value, int hash, int multiplier) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static void appendFields(StringBuilder sb, String a, String b, String c, String d) {
        B4.a_2.w(sb, a, b, c, d);
    }
}
