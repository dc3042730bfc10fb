// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.composehelpers;

public final class GroupSwitch {
    private GroupSwitch() {
    }
}
