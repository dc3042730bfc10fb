// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.ui.draw.DrawModifiers): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.ui.draw;

public interface DrawModifiers {
}
