// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.stategroups;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Ends the open group, starts the next replace group and reads the state. */
    public static Object readAfterGroup(androidx.compose.runtime.Composer composer, boolean isNode, int key, androidx.compose.runtime.State state) {
        return f.e_2.f(composer, isNode, key, state);
    }
}
