// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.layout.a_2): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation.layout;

public interface a_2 {
    static Object a(float p0, float p1, int p2) { return null; }
    static B.n0_2 c(float p0, float p1, int p2) { return uistub.Stub.pass(B.n0_2.class, p0, p1, p2); }
    static f0.r_2 d(Object p0) { return uistub.Stub.pass(f0.r_2.class, p0); }
    static f0.r_2 i(Object p0, float p1) { return uistub.Stub.pass(f0.r_2.class, p0, p1); }
    static f0.r_2 j(Object p0, float p1, float p2) { return uistub.Stub.pass(f0.r_2.class, p0, p1, p2); }
    static f0.r_2 k(Object p0, float p1, float p2, int p3) { return uistub.Stub.pass(f0.r_2.class, p0, p1, p2, p3); }
    static f0.r_2 l(Object p0, float p1, float p2, float p3, float p4) { return uistub.Stub.pass(f0.r_2.class, p0, p1, p2, p3, p4); }
    static f0.r_2 m(Object p0, float p1, Object p2, float p3, Object p4, int p5) { return uistub.Stub.pass(f0.r_2.class, p0, p1, p2, p3, p4, p5); }
}
