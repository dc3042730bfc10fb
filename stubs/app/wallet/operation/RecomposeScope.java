// Stands in for androidx.compose.runtime.RecomposeScopeImpl's update scope under the names the files use (top of the scope chain; see T.p0_2).
package app.wallet.operation;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The files set the restart block as a field (d, block, updateScope, updateBlock) right after endRestartGroup.
 * The real scope is told at once to call back here; the block set by then gets the wrapped composer.
 */
public abstract class RecomposeScope implements ScopeUpdateScope {
    public Object d;
    public Object block;
    public Object updateScope;
    public Object updateBlock;

    protected RecomposeScope(ScopeUpdateScope real) {
        if (real != null) {
            real.updateScope((c, changed) -> {
                restart(c, changed);
                return Unit.INSTANCE;
            });
        }
    }

    private void restart(androidx.compose.runtime.Composer c, Integer changed) {
        Object b = d != null ? d : block != null ? block : updateScope != null ? updateScope : updateBlock;
        if (b != null) {
            ((Function2) b).invoke(T.o_2.wrap(c), changed);
        }
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.d = block;
    }
}
