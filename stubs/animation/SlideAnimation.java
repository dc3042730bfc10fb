// Stand-in for Compose UI/foundation/material3/animation (animation.SlideAnimation): members the callers use; layout, drawing and animation do nothing.
package animation;

public class SlideAnimation {
    public SlideAnimation(Object p0, Object p1) {}
}
