// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.Q_2): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public class Q_2 {
    public Q_2(Object p0) {}
}
