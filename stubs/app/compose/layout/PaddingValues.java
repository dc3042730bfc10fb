// Stand-in for Compose UI/foundation/material3/animation (app.compose.layout.PaddingValues): members the callers use; layout, drawing and animation do nothing.
package app.compose.layout;

public class PaddingValues {
    public PaddingValues(float p0, float p1, float p2, float p3) {}
}
