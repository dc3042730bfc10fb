// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.animation.AnimationComposables): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.animation;

public interface AnimationComposables {
}
