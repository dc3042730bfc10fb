// Stands in for androidx.compose.runtime.Composer under the name runtime.Composer (one link of the composer chain; see T.o_2).
package runtime;

public abstract class Composer extends app.wallet.operation.Composer {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
