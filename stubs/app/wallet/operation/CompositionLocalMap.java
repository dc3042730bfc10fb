// Stands in for androidx.compose.runtime.CompositionLocalMap under the name app.wallet.operation.CompositionLocalMap (one link of the locals chain; see T.j0_2).
package app.wallet.operation;

public interface CompositionLocalMap extends app.wallet.operation.CompositionContext {
}
