// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.compose.group;

public final class CompositionGroupHelper {
    private CompositionGroupHelper() {
    }
}
