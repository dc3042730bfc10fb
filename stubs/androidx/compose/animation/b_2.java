// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.animation.b_2): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.animation;

public interface b_2 {
}
