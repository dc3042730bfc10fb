// Stand-in for Compose UI/foundation/material3/animation (gestures.StartAnimationTask): members the callers use; layout, drawing and animation do nothing.
package gestures;

public class StartAnimationTask {
    public StartAnimationTask(Object p0, Object p1) {}
}
