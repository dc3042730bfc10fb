// Stands in for androidx.compose.runtime.MutableState under the name T.MutableState (one link of the state chain; see T.Y_2).
package T;

public interface MutableState<V> extends composeruntime.MutableStateHolder<V> {
}
