// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.B_2): a linear gradient brush (colors, stops, start, end, tile mode); nothing is drawn.
package androidcanvas;

public class B_2 implements m0.p_2 {
    public B_2(Object colors, Object stops, long start, long end, int tileMode) {}
}
