// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.layout.SizeKt): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation.layout;

public interface SizeKt {
    androidx.compose.foundation.layout.FillElement FillWholeMaxSize = uistub.Stub.of(androidx.compose.foundation.layout.FillElement.class);
    static Object height(Object p0, float p1) { return null; }
    static f0.r_2 size(Object p0, float p1) { return uistub.Stub.pass(f0.r_2.class, p0, p1); }
}
