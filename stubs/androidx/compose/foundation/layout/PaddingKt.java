// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.layout.PaddingKt): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation.layout;

public interface PaddingKt {
    static f0.r_2 padding(Object p0, float p1) { return uistub.Stub.pass(f0.r_2.class, p0, p1); }
}
