// Stand-in for Compose UI/foundation/material3/animation (o0.d_2): members the callers use; layout, drawing and animation do nothing.
package o0;

public interface d_2 {
    default float B(float p0) { return 0f; }
    static void o(Object p0, long p1, long p2, long p3, float p4, int p5, int p6) {}
    static void Y(Object p0, long p1, float p2, long p3, Object p4, int p5) {}
    default long d() { return 0L; }
    static Object i(Object p0, long p1, float p2, float p3, long p4, long p5, float p6, Object p7, int p8) { return null; }
    static void r0(Object p0, Object p1, long p2, float p3, Object p4, int p5) {}
    static void u0(Object p0, long p1, long p2, long p3, float p4, int p5, int p6) {}
}
