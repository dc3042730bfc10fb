// Stand-in for Compose UI/foundation/material3/animation (gestures.FlingThresholds): members the callers use; layout, drawing and animation do nothing.
package gestures;

public interface FlingThresholds {
    /** The smallest scroll distance that moves anything, in Dp; nothing is drawn here, so any move counts. */
    b1.f_2 minimum = new b1.f_2(0.0f);
}
