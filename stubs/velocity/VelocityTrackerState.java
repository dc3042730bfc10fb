// Stand-in for Compose UI/foundation/material3/animation (velocity.VelocityTrackerState): members the callers use; layout, drawing and animation do nothing.
package velocity;

public interface VelocityTrackerState {
}
