// Stand-in for Compose UI SemanticsPropertiesKt: contentDescription and testTag on a semantics receiver.
package androidx.compose.ui.semantics;

public interface SemanticsPropertiesKt {
    static Object setContentDescription(Object p0, String p1) { return uistub.Ui.describe(p0, p1); }
    static Object setSelected(Object p0, boolean p1) { return uistub.Ui.select(p0, p1); }
}
