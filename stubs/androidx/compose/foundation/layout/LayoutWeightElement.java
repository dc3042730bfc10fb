// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.layout.LayoutWeightElement): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation.layout;

public class LayoutWeightElement {
    public LayoutWeightElement(float p0, boolean p1) {}
    public Object c(Object p0) { return null; }
}
