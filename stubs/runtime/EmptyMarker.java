// Stands in for the type of androidx.compose.runtime.Composer.Companion.Empty (an Object; the files hold it as Object).
package runtime;

public final class EmptyMarker {
    private EmptyMarker() {
    }
}
