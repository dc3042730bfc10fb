// Stands in for androidx.compose.runtime.MutableState under the name app.state.MutableStateHolder (one link of the state chain; see T.Y_2).
package app.state;

public interface MutableStateHolder<V> extends app.wallet.operation.MutableBooleanState<V> {
}
