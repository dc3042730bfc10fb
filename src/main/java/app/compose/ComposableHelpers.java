// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.compose;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    /** state.value = current + delta */
    public static void adjustBy(Number current, int delta, androidx.compose.runtime.MutableState state) {
        state.setValue(Integer.valueOf(current.intValue() + delta));
    }

    public static String buildKey(String a, String b, String c) {
        return a + b + c;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /** Ends three groups or nodes in a row. */
    public static void endNodeGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        B4.a_2.s(composer, first, second, third);
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashWith(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** Ends the open group, starts the next replace group and reads its slot. */
    public static Object nextRemembered(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return B4.a_2.f(key, composer, isNode);
    }

    /** Ends the open group, starts the next replace group and reads its slot. */
    public static Object nextReplaceGroup(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return B4.a_2.f(key, composer, isNode);
    }

    /** A checked string parameter, trimmed. */
    public static String normalizeText(String value, String name, String same) {
        return B4.a_2.y(value, name, same);
    }

    /** The body of remember { mutableIntStateOf(value) }: makes the state and keeps it in the slot. */
    public static T.Y_2 rememberIntState(int value, androidx.compose.runtime.Composer composer) {
        return B4.a_2.e(value, composer);
    }

    /** Ends the open group, starts the next replace group and reads its slot. */
    public static Object rememberKeyed(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return B4.a_2.f(key, composer, isNode);
    }

    /** A checked string parameter, trimmed. */
    public static String requireParam(String value, String name, String same) {
        return B4.a_2.y(value, name, same);
    }
}
