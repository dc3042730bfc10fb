// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package groupend;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class GroupEndOutline {
    private GroupEndOutline() {
    }

    /** Ends three groups or nodes in a row. */
    public static void endGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        B4.a_2.s(composer, first, second, third);
    }
}
