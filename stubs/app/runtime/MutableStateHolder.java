// Stands in for androidx.compose.runtime.MutableState under the name app.runtime.MutableStateHolder (one link of the state chain; see T.Y_2).
package app.runtime;

public interface MutableStateHolder<V> extends app.state.MutableStateHolder<V> {
}
