// Stands in for androidx.compose.runtime.MutableState under the name runtime.MutableValue (one link of the state chain; see T.Y_2).
package runtime;

public interface MutableValue<V> extends T.T0_2<V>, androidx.compose.runtime.MutableState<V> {
}
