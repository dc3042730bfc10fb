// Stands in for androidx.compose.runtime.MutableState under the name app.wallet.operation.MutableStateHolder (one link of the state chain; see T.Y_2).
package app.wallet.operation;

public interface MutableStateHolder<V> extends app.wallet.operation.MutableState<V> {
}
