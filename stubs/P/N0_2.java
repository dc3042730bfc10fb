// Stand-in for Compose UI/foundation/material3/animation (P.N0_2): members the callers use; layout, drawing and animation do nothing.
package P;

public interface N0_2 {
    static void a(Object p0, long p1, float p2, long p3, int p4, Object p5, int p6, int p7) {}
    static void b(Object p0, Object p1, long p2, long p3, int p4, float p5, Object p6, Object p7, int p8) {}
}
