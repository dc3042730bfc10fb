// Stands in for androidx.compose.runtime.ProvidableCompositionLocal under the name runtime.LocalKey (see T.m0_2).
package runtime;

public interface LocalKey {
    /** provides(value) */
    T.n0_2 provides(Object value);
}
