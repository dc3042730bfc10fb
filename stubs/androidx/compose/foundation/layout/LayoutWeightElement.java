// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.layout.LayoutWeightElement): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation.layout;

public class LayoutWeightElement implements f0.r_2 {
    public LayoutWeightElement(float p0, boolean p1) {}
    public f0.r_2 c(Object p0) { return (f0.r_2) uistub.Mods.then(this, p0); }
}
