// Stands in for androidx.compose.runtime.CompositionLocalMap under the name app.wallet.operation.CompositionContext (one link of the locals chain; see T.j0_2).
package app.wallet.operation;

public interface CompositionContext extends runtime.PersistentCompositionLocalMap {
}
