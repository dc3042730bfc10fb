// Stands in for androidx.compose.runtime.CompositionLocalMap under the name app.runtime.LocalValues (one link of the locals chain; see T.j0_2).
package app.runtime;

public interface LocalValues extends app.wallet.operation.CompositionLocalMap {
}
