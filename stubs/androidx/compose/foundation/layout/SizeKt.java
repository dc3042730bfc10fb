// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.layout.SizeKt): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation.layout;

public interface SizeKt {
    Object FillWholeMaxSize = null;
    default Object height(Object p0, float p1) { return null; }
    default Object size(Object p0, float p1) { return null; }
}
