// Stands in for the Compose runtime's top-level helpers (Updater.set, updateChangedFlags, mutableStateOf, effects) under the name runtime.RuntimeHelpers; see T.b_2.
package runtime;

/** The same helpers as RuntimeKt, under this name. */
public final class RuntimeHelpers extends RuntimeKt {
    private RuntimeHelpers() {
    }
}
