// Stand-in for Compose UI/foundation/material3/animation (velocity.TrackerSeries): members the callers use; layout, drawing and animation do nothing.
package velocity;

public interface TrackerSeries {
    Object index = null;
    Object samples = null;
    default void add(float p0, long p1) {}
}
