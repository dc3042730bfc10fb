// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.ui.text.TextStyle): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.ui.text;

public interface TextStyle {
}
