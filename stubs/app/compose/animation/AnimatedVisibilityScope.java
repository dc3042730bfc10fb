// Stand-in for Compose UI/foundation/material3/animation (app.compose.animation.AnimatedVisibilityScope): members the callers use; layout, drawing and animation do nothing.
package app.compose.animation;

public interface AnimatedVisibilityScope {
}
