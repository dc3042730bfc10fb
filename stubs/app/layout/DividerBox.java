// Stand-in for Compose UI/foundation/material3/animation (app.layout.DividerBox): members the callers use; layout, drawing and animation do nothing.
package app.layout;

public interface DividerBox {
    static void Spacer(Object p0, Object p1) {}
    static void render(Object p0, Object p1) {}
    static void spacer(Object p0, Object p1) {}
}
