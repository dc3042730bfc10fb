// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.layout.HorizontalAlignElement): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation.layout;

public class HorizontalAlignElement implements f0.r_2 {
}
