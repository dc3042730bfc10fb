// Stands in for androidx.compose.runtime.ScopeUpdateScope under the name runtime.RecomposeScopeImpl (one link of the scope chain; see T.p0_2).
package runtime;

public abstract class RecomposeScopeImpl extends app.wallet.operation.RecomposeScope {
    protected RecomposeScopeImpl(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
