// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.BackgroundKt): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation;

public interface BackgroundKt {
    default Object background(Object p0, long p1, Object p2) { return null; }
}
