// Stands in for androidx.compose.runtime.Composer under the name T.Composer (one link of the composer chain; see T.o_2).
package T;

public abstract class Composer extends runtime.Composer {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
