// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.layout.WithAlignmentLineElement): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation.layout;

public class WithAlignmentLineElement {
    public WithAlignmentLineElement(Object p0) {}
}
