// Stands in for androidx.compose.runtime.MutableState under the name app.operation.MutableStateHolder (one link of the state chain; see T.Y_2).
package app.operation;

public interface MutableStateHolder<V> extends app.runtime.MutableStateHolder<V> {
}
