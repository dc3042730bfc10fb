// Stands in for androidx.compose.runtime.MutableState under the name app.wallet.operation.MutableBooleanState (one link of the state chain; see T.Y_2).
package app.wallet.operation;

public interface MutableBooleanState<V> extends app.wallet.operation.MutableStateHolder<V> {
}
