// Stand-in for Compose material3 Surface under a made-up name: hands on to P.h1_2 (the surface's content, nothing drawn).
package material;

public interface SettlementTextCard {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    static void draw(Object p0, Object p1, long p2, long p3, float p4, float p5, Object p6, Object p7, Object p8, int p9, int p10) {
        P.h1_2.a(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }
}
