// Stand-in for Compose UI/foundation/material3/animation (gestures.ContinueAnimationTask): members the callers use; layout, drawing and animation do nothing.
package gestures;

public class ContinueAnimationTask {
    public ContinueAnimationTask(Object p0, Object p1) {}
}
