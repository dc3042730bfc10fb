// Stands in for androidx.compose.runtime.Composer under the name runtime.CompositionWriter (one link of the composer chain; see T.o_2).
package runtime;

public abstract class CompositionWriter extends runtime.ComposeContext {
    protected CompositionWriter(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
