// Stand-in for Compose material3 SurfaceKt (P.h1_2): the surface's content, nothing drawn.
package P;

public interface h1_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    static void a(Object p0, Object p1, long p2, long p3, float p4, float p5, Object p6, Object p7, Object p8, int p9, int p10) {
        uistub.Ui.box(p8, "Node", p0, null, p7);
    }
}
