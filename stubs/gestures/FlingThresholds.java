// Stand-in for Compose UI/foundation/material3/animation (gestures.FlingThresholds): members the callers use; layout, drawing and animation do nothing.
package gestures;

public interface FlingThresholds {
    Object minimum = null;
}
