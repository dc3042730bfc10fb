// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.strings;

public final class StringConcat {
    private StringConcat() {
    }
}
