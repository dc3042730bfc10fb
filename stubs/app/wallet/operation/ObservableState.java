// Stands in for androidx.compose.runtime.MutableState under the name the files use.
package app.wallet.operation;

public interface ObservableState<V> extends T.g0_2<V> {
}
