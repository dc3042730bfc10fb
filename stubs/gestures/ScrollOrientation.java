// Stand-in for Compose UI/foundation/material3/animation (gestures.ScrollOrientation): members the callers use; layout, drawing and animation do nothing.
package gestures;

public interface ScrollOrientation {
    Object Vertical = null;
}
