// Stands in for androidx.compose.runtime.MutableState under the name composeruntime.MutableStateHolder (one link of the state chain; see T.Y_2).
package composeruntime;

public interface MutableStateHolder<V> extends app.operation.MutableStateHolder<V> {
}
