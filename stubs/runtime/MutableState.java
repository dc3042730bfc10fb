// Stands in for androidx.compose.runtime.MutableState under the name runtime.MutableState (one link of the state chain; see T.Y_2).
package runtime;

public interface MutableState<V> extends runtime.MutableValue<V> {
}
