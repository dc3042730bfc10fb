// Stands in for androidx.compose.runtime.ProvidedValue under the name runtime.LocalValue (see T.n0_2).
package runtime;

public interface LocalValue {
}
