// The program's own R8 outline helpers (hash, string and composer steps shared by many call sites).
package s0;

/**
 * Shared steps the compiler pulled out of the program's code: data-class hash mixing, a string builder's last
 * appends, and setting a layout node's composite key hash.
 */
public final class E_2 {
    private E_2() {
    }

    /** One hash step for an int field: (hash + value) * multiplier. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** One hash step for a long field. */
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One hash step for a boolean field. */
    public static int d(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** One hash step for an object field (a list, a map). */
    public static int e(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends value and tail and gives the string. */
    public static String g(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** Sets the current node's composite key hash: keeps it in the slot and applies it through setter. */
    public static void i(int slotHash, androidx.compose.runtime.Composer composer, int hash, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(slotHash));
        composer.apply(Integer.valueOf(hash), (kotlin.jvm.functions.Function2) setter);
    }

    /** One hash step for a float field. */
    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
