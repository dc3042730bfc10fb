// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package support;

public final class EntryFormatter {
    private EntryFormatter() {
    }
}
