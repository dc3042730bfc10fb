// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.ui.semantics.SemanticsPropertiesKt): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.ui.semantics;

public interface SemanticsPropertiesKt {
    static Object setContentDescription(Object p0, String p1) { return null; }
}
