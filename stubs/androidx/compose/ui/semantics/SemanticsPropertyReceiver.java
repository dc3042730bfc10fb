// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.ui.semantics.SemanticsPropertyReceiver): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.ui.semantics;

public interface SemanticsPropertyReceiver {
}
