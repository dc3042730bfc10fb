// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.composehelpers;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class GroupSwitch {
    private GroupSwitch() {
    }

    /** Ends the open group, starts the next replace group and reads its slot. */
    public static Object nextGroup(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return B4.a_2.f(key, composer, isNode);
    }

    /** The body of remember { mutableIntStateOf(value) }: makes the state and keeps it in the slot. */
    public static T.Y_2 rememberIntState(int value, androidx.compose.runtime.Composer composer) {
        return B4.a_2.e(value, composer);
    }
}
