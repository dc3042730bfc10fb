// Stand-in for Compose UI/foundation/material3/animation (animation.TransitionParts): members the callers use; layout, drawing and animation do nothing.
package animation;

public class TransitionParts {
    public TransitionParts(Object p0, Object p1, Object p2, Object p3, boolean p4, Object p5, int p6) {}
}
