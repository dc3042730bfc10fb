// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.helpers;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** state.value = current + delta */
    public static void increment(Number current, int delta, androidx.compose.runtime.MutableState state) {
        state.setValue(Integer.valueOf(current.intValue() + delta));
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** Ends the open group, starts the next replace group and reads its slot. */
    public static Object nextGroup(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return B4.a_2.f(key, composer, isNode);
    }

    /** The checks at the top of a navigation destination's content: its scope and back stack entry. */
    public static int checkSceneArgs(Number changed, Object scope, String scopeName, Object entry, String entryName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, scopeName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, entryName);
        return changed.intValue();
    }
}
