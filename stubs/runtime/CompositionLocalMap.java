// Stands in for androidx.compose.runtime.CompositionLocalMap under the name runtime.CompositionLocalMap (one link of the locals chain; see T.j0_2).
package runtime;

public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
