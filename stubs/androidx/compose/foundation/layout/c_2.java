// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.layout.c_2): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation.layout;

public interface c_2 {
    androidx.compose.foundation.layout.FillElement b = uistub.Stub.of(androidx.compose.foundation.layout.FillElement.class);
    androidx.compose.foundation.layout.FillElement c = uistub.Stub.of(androidx.compose.foundation.layout.FillElement.class);
    static f0.r_2 b(Object p0) { return uistub.Stub.pass(f0.r_2.class, p0); }
    static f0.r_2 c(Object p0, float p1) { return uistub.Stub.pass(f0.r_2.class, p0, p1); }
    static f0.r_2 d(Object p0, float p1) { return uistub.Stub.pass(f0.r_2.class, p0, p1); }
    static f0.r_2 f(Object p0, Object p1, float p2, int p3) { return uistub.Stub.pass(f0.r_2.class, p0, p1, p2, p3); }
    static f0.r_2 j(Object p0, float p1) { return uistub.Stub.pass(f0.r_2.class, p0, p1); }
    static f0.r_2 n(Object p0, float p1) { return uistub.Stub.pass(f0.r_2.class, p0, p1); }
    static Object o(Object p0, float p1, float p2, int p3) { return null; }
}
