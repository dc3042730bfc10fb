// Stand-in for Compose UI/foundation/material3/animation (P.TextKt): members the callers use; layout, drawing and animation do nothing.
package P;

public interface TextKt {
    static Object b(String p0, Object p1, long p2, long p3, Object p4, Object p5, Object p6, long p7, Object p8, Object p9, long p10, int p11, boolean p12, int p13, int p14, Object p15, Object p16, Object p17, int p18, int p19, int p20) { uistub.Ui.text(p17, p0, p1); return null; }
}
