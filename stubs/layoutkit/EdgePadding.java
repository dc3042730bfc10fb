// Stand-in for Compose UI/foundation/material3/animation (layoutkit.EdgePadding): members the callers use; layout, drawing and animation do nothing.
package layoutkit;

public class EdgePadding {
    public EdgePadding(float p0, float p1, float p2, float p3) {}
}
