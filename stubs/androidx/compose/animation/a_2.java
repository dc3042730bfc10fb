// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.animation.a_2): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.animation;

public interface a_2 {
    static Object d(Object p0, Object p1) { return null; }
}
