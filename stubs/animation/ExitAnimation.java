// Stand-in for Compose UI/foundation/material3/animation (animation.ExitAnimation): members the callers use; layout, drawing and animation do nothing.
package animation;

public interface ExitAnimation {
    Object NONE = null;
}
