// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.compat;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class ComposerGroups {
    private ComposerGroups() {
    }

    /** Ends the open group, starts the next replace group and reads its slot. */
    public static Object switchGroup(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return B4.a_2.f(key, composer, isNode);
    }
}
