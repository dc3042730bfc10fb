// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.layout.FillElement): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation.layout;

public interface FillElement extends ui.Modifier, f0.r_2 {
}
