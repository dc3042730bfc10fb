// Stands in for androidx.compose.runtime.Composer under the name runtime.UiComposer (one link of the composer chain; see T.o_2).
package runtime;

public abstract class UiComposer extends app.runtime.UiComposer {
    protected UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
