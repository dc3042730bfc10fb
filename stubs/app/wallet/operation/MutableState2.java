// Stands in for androidx.compose.runtime.MutableState under the name the files use.
package app.wallet.operation;

public interface MutableState2<V> extends ObservableState<V> {
}
