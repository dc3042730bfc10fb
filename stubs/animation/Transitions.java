// Stand-in for Compose UI/foundation/material3/animation (animation.Transitions): members the callers use; layout, drawing and animation do nothing.
package animation;

public interface Transitions {
    static Object infiniteTransition(String p0, Object p1, int p2) { return null; }
}
