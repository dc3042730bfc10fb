// Stands in for androidx.compose.runtime.CompositionLocalMap under the name runtime.LocalValuesMap (one link of the locals chain; see T.j0_2).
package runtime;

public interface LocalValuesMap extends runtime.LocalValues {
}
