// Stands in for androidx.compose.runtime.MutableState under the name runtime.MutableStateHolder (one link of the state chain; see T.Y_2).
package runtime;

public interface MutableStateHolder<V> extends runtime.MutableState<V> {
}
