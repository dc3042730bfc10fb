// Stand-in for Compose UI SemanticsPropertiesKt (semantics name): contentDescription on a semantics receiver.
package semantics;

public interface SemanticsHelper {
    static void setContentDescription(Object p0, String p1) { uistub.Ui.describe(p0, p1); }
}
