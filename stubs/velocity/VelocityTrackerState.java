// Stand-in for Compose UI/foundation/material3/animation (velocity.VelocityTrackerState): members the callers use; layout, drawing and animation do nothing.
package velocity;

public interface VelocityTrackerState {
    Object lastMoveTime = null;
    velocity.TrackerSeries xTracker = uistub.Stub.of(velocity.TrackerSeries.class);
    velocity.TrackerSeries yTracker = uistub.Stub.of(velocity.TrackerSeries.class);
}
