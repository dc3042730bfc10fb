// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package format;

public final class EntryFormatter {
    private EntryFormatter() {
    }
}
