// Stands in for androidx.compose.runtime.Composer.Companion.Empty under the name runtime.Remembered.
package runtime;

public final class Remembered {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Remembered() {
    }
}
