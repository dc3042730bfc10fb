// Stand-in for Compose UI/foundation/material3/animation (layout.PaddingInsets): members the callers use; layout, drawing and animation do nothing.
package layout;

public class PaddingInsets {
    public PaddingInsets(float p0, float p1, float p2, float p3) {}
}
