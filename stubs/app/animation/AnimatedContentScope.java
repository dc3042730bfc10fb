// Stand-in for Compose UI/foundation/material3/animation (app.animation.AnimatedContentScope): members the callers use; layout, drawing and animation do nothing.
package app.animation;

public interface AnimatedContentScope {
}
