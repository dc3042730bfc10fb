// Stands in for androidx.compose.runtime.Composer.Companion under the name the files use: the Empty slot marker.
package app.wallet.operation;

public final class ComposerDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object INSTANCE = EMPTY;

    private ComposerDefaults() {
    }
}
