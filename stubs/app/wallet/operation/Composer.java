// Stands in for androidx.compose.runtime.Composer under the name app.wallet.operation.Composer (one link of the composer chain; see T.o_2).
package app.wallet.operation;

public abstract class Composer extends runtime.UiComposer {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
