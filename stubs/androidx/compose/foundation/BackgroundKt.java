// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.BackgroundKt): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation;

public interface BackgroundKt {
    static f0.r_2 background(Object p0, long p1, Object p2) { return uistub.Stub.pass(f0.r_2.class, p0, p1, p2); }
}
