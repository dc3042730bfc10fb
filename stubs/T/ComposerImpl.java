// Stands in for androidx.compose.runtime.Composer under the name T.ComposerImpl (one link of the composer chain; see T.o_2).
package T;

public abstract class ComposerImpl extends T.Composer {
    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
