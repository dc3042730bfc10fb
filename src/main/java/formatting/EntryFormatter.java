// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package formatting;

public final class EntryFormatter {
    private EntryFormatter() {
    }

    /** (a - b) / c + d: the scan frame's bottom edge when a frame of size b is centred in a. */
    public static int computeTopOffset(int a, int b, int c, int d) {
        return (a - b) / c + d;
    }
}
