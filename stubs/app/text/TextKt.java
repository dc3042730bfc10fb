// Stand-in for Compose material Text (app.text.TextKt, the default-arguments form): hands on to P.TextKt.b.
package app.text;

public interface TextKt {
    static void Text$default(String p0, Object p1, long p2, long p3, Object p4, Object p5, Object p6, long p7, Object p8, Object p9, long p10, int p11, boolean p12, int p13, int p14, Object p15, Object p16, Object p17, int p18, int p19, int p20) {
        P.TextKt.b(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20);
    }
}
