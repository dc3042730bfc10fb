// Stands in for androidx.compose.runtime.CompositionLocalMap under the name runtime.PersistentCompositionLocalMap (one link of the locals chain; see T.j0_2).
package runtime;

public interface PersistentCompositionLocalMap extends runtime.LocalValuesMap {
}
