// Stands in for androidx.compose.runtime.Composer.Companion.Empty under the name runtime.ComposerMarkers.
package runtime;

public final class ComposerMarkers {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerMarkers() {
    }
}
