// Stands in for androidx.compose.runtime.CompositionLocalMap under the name runtime.LocalsMap (one link of the locals chain; see T.j0_2).
package runtime;

public interface LocalsMap extends runtime.CompositionLocalMap {
}
