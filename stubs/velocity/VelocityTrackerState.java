// Stand-in for Compose UI's VelocityTracker (velocity.VelocityTrackerState): one sample series per axis and the time of the last event.
package velocity;

public class VelocityTrackerState {
    public final TrackerSeries xTracker = new TrackerSeries();
    public final TrackerSeries yTracker = new TrackerSeries();
    public long lastMoveTime;
}
