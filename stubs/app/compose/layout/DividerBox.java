// Stand-in for Compose UI/foundation/material3/animation (app.compose.layout.DividerBox): members the callers use; layout, drawing and animation do nothing.
package app.compose.layout;

public interface DividerBox {
    static void place(Object p0, Object p1) {}
}
