// Stand-in for Compose UI/foundation/material3/animation (animation.EnterAnimation): members the callers use; layout, drawing and animation do nothing.
package animation;

public class EnterAnimation {
    public static Object NONE = null;
    public EnterAnimation(Object p0) {}
}
