// Stand-in for Compose UI/foundation/material3/animation (M3.a_2): members the callers use; layout, drawing and animation do nothing.
package M3;

public interface a_2 {
    /** LazyColumn(modifier, state, ..., content): the content's items, all composed into one list node. */
    static void F(Object p0, Object p1, Object p2, boolean p3, Object p4, Object p5, Object p6, boolean p7, Object p8, Object p9, Object p10, int p11, int p12) {
        uistub.LazyItems.of(p9).compose(uistub.Ui.c(p10), p0);
    }
    static r0.b_2 f0(Object p0, Object p1, int p2) { return uistub.Stub.pass(r0.b_2.class, p0, p1, p2); }
    static int l0(float p0) { return kotlin.math.MathKt.roundToInt(p0); }
}
