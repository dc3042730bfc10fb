// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package helpers;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendAndToString(StringBuilder sb, int value, char tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendWithSuffix(StringBuilder sb, int value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** Ends three groups or nodes in a row. */
    public static void applyFlags(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        B4.a_2.s(composer, first, second, third);
    }

    public static String buildMessage(String a, int b, String c) {
        return a + b + c;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int combineString(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Ends three groups or nodes in a row. */
    public static void endCard(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        B4.a_2.s(composer, first, second, third);
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashAppend(Object value, int hash, int multiplier) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int mixString(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** Ends the open group, starts the next replace group and reads its slot. */
    public static Object nextGroupValue(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return B4.a_2.f(key, composer, isNode);
    }

    /** state.value = current + delta */
    public static void updateNumber(Number current, int delta, androidx.compose.runtime.MutableState state) {
        state.setValue(Integer.valueOf(current.intValue() + delta));
    }

    /** A checked enum parameter (an int here). */
    public static void requireKnown(int value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Integer.valueOf(value), name);
    }
}
