// Stand-in for Compose UI/foundation/material3/animation (o0.h_2): members the callers use; layout, drawing and animation do nothing.
package o0;

public class h_2 {
    public h_2(float p0, float p1, int p2, int p3, Object p4, int p5) {}
}
