// Stands in for androidx.compose.runtime.ProvidableCompositionLocal under the name the files use (see T.m0_2).
package runtime;

public class ProvidableCompositionLocal extends T.m0_2 {
    protected ProvidableCompositionLocal(androidx.compose.runtime.ProvidableCompositionLocal<Object> real) {
        super(real);
    }
}
