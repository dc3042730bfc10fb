// Stands in for androidx.compose.runtime.Composer.Companion.Empty under the name runtime.Composers.
package runtime;

public final class Composers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Composers() {
    }
}
