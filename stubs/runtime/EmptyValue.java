// Stands in for the type of androidx.compose.runtime.Composer.Companion.Empty (an Object; the files hold it as Object).
package runtime;

public final class EmptyValue {
    private EmptyValue() {
    }
}
