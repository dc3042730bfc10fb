// Stand-in for Compose material3 ProgressIndicatorKt (P.N0_2): a Progress node; nothing spins.
package P;

public interface N0_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
    static void a(Object p0, long p1, float p2, long p3, int p4, Object p5, int p6, int p7) { uistub.Ui.leaf(p5, "Progress", null, p0); }
    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator) */
    static void b(Object p0, Object p1, long p2, long p3, int p4, float p5, Object p6, Object p7, int p8) { uistub.Ui.leaf(p7, "Progress", null, p1); }
}
