// Stands in for androidx.compose.runtime.MutableIntState under the name the files use.
package app.wallet.operation;

public interface MutableIntState extends androidx.compose.runtime.MutableIntState {
}
