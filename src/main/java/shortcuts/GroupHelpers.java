// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package shortcuts;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** A checked string parameter, trimmed. */
    public static String checkedArgument(String value, String name, String same) {
        return B4.a_2.y(value, name, same);
    }

    /** Ends the open group, starts the next replace group and reads its slot. */
    public static Object nextRememberedValue(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return B4.a_2.f(key, composer, isNode);
    }
}
