// Stands in for androidx.compose.runtime.Composer under the name app.runtime.UiComposer (one link of the composer chain; see T.o_2).
package app.runtime;

public abstract class UiComposer extends runtime.CompositionWriter {
    protected UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
