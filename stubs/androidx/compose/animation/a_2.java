// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.animation.a_2): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.animation;

public interface a_2 {
    static void a(String p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9) {}
    static t.z_2 d(Object p0, Object p1) { return uistub.Stub.pass(t.z_2.class, p0, p1); }
}
