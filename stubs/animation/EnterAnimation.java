// Stand-in for Compose UI/foundation/material3/animation (animation.EnterAnimation): members the callers use; layout, drawing and animation do nothing.
package animation;

public class EnterAnimation {
    public static animation.EnterAnimation NONE = null;
    public EnterAnimation(Object p0) {}
    public animation.EnterAnimation plus(Object p0) { return uistub.Stub.pass(animation.EnterAnimation.class, this, p0); }
}
