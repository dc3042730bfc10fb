// Stand-in for Compose UI/foundation/material3/animation (gestures.StartAnimationTask): members the callers use; layout, drawing and animation do nothing.
package gestures;

/** The launch block of a scroll animation; no frames run here, so it finishes at once. */
public class StartAnimationTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public StartAnimationTask(Object p0, Object p1) {}

    @Override
    public Object invoke(Object scope, Object completion) {
        return kotlin.Unit.INSTANCE;
    }
}
