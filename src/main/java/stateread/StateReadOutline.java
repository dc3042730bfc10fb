// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package stateread;

public final class StateReadOutline {
    private StateReadOutline() {
    }
}
