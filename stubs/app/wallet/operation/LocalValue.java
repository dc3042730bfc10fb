// Stands in for androidx.compose.runtime.ProvidableCompositionLocal under the name app.wallet.operation.LocalValue (see T.m0_2).
package app.wallet.operation;

public interface LocalValue {
}
