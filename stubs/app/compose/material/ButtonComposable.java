// Stand-in for Compose UI/foundation/material3/animation (app.compose.material.ButtonComposable): members the callers use; layout, drawing and animation do nothing.
package app.compose.material;

public interface ButtonComposable {
    static void horizontalDivider(Object p0, float p1, long p2, Object p3, int p4, int p5) {}
}
