// Stands in for androidx.compose.runtime.Composer under the name runtime.ComposeContext (one link of the composer chain; see T.o_2).
package runtime;

public abstract class ComposeContext extends composeruntime.Composer {
    protected ComposeContext(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
