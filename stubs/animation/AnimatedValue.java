// Stand-in for Compose UI/foundation/material3/animation (animation.AnimatedValue): members the callers use; layout, drawing and animation do nothing.
package animation;

public class AnimatedValue {
    public Object running;
    public static Object state = null;
    public AnimatedValue(Object p0, Object p1, Object p2, long p3, long p4, boolean p5) {}
    public AnimatedValue(Object p0, Object p1, Object p2, int p3) {}
}
