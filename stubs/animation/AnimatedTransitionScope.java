// Stand-in for Compose UI/foundation/material3/animation (animation.AnimatedTransitionScope): members the callers use; layout, drawing and animation do nothing.
package animation;

public interface AnimatedTransitionScope {
    default Object getState() { return null; }
}
