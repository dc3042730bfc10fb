// Stands in for androidx.compose.runtime.ScopeUpdateScope under the name runtime.RestartScope (one link of the scope chain; see T.p0_2).
package runtime;

public abstract class RestartScope extends runtime.RecomposeScopeImpl {
    protected RestartScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
