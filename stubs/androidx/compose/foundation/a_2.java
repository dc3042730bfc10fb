// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.a_2): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation;

public interface a_2 {
    static f0.r_2 a(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(f0.r_2.class, p0, p1, p2, p3); }
    static f0.r_2 b(Object p0, Object p1, Object p2) { return uistub.Stub.pass(f0.r_2.class, p0, p1, p2); }
    /** scrollingContainer: the modifier unchanged (nothing scrolls here). */
    static f0.r_2 j(Object p0, Object p1, Object p2, boolean p3, boolean p4, Object p5, Object p6, boolean p7, Object p8) { return uistub.Stub.pass(f0.r_2.class, p0); }
    static f0.r_2 e(Object p0, boolean p1, Object p2, Object p3, Object p4, int p5) { return uistub.Ui.clickable(p0, (p5 & 1) != 0 || p1, null, p4); }
}
