// Stands in for androidx.compose.runtime.MutableState (held without a type argument) under the name the files use.
package app.wallet.operation;

public interface ObservableState extends T.g0_2<Object> {
}
