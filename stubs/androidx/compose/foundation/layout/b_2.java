// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.layout.b_2): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation.layout;

public interface b_2 {
    androidx.compose.foundation.layout.b_2 a = uistub.Stub.of(androidx.compose.foundation.layout.b_2.class);
    default f0.r_2 a(Object p0, Object p1) { return uistub.Stub.pass(f0.r_2.class, this, p0, p1); }
    default Object b() { return null; }
}
