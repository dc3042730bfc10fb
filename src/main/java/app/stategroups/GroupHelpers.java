// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package app.stategroups;

public final class GroupHelpers {
    private GroupHelpers() {
    }
}
