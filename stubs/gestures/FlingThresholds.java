// Stand-in for Compose foundation's fling thresholds (gestures.FlingThresholds): the smallest scroll, in dp, that starts an animated scroll.
package gestures;

public interface FlingThresholds {
    float minimum = 1f;
}
