// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.PathOps): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public interface PathOps {
    static void appendRect(Object p0, Object p1) {}
    static void appendRoundRect(Object p0, Object p1) {}
}
