// Stand-in for Compose UI/foundation/material3/animation (layout.Insets): members the callers use; layout, drawing and animation do nothing.
package layout;

public class Insets {
    public Insets(float p0, float p1, float p2, float p3) {}
}
