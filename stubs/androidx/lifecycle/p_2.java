// Stand-in for androidx.lifecycle.Lifecycle.State under its short name (same order as Lifecycle.State).
package androidx.lifecycle;

public enum p_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public static p_2 of(Lifecycle.State state) {
        return values()[state.ordinal()];
    }
}
