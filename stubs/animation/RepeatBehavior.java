// Stand-in for Compose UI/foundation/material3/animation (animation.RepeatBehavior): members the callers use; layout, drawing and animation do nothing.
package animation;

public interface RepeatBehavior {
    Object Reverse = null;
}
