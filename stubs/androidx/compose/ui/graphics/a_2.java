// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.ui.graphics.a_2): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.ui.graphics;

public interface a_2 {
}
