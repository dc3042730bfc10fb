// Stand-in for Compose foundation's scroll animation step (gestures.StartAnimationTask): the launched block; nothing animates here, so it ends at once.
package gestures;

import kotlin.jvm.functions.Function2;

public class StartAnimationTask implements Function2<Object, Object, Object> {
    public final Object owner;

    public StartAnimationTask(Object owner, Object completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return kotlin.Unit.INSTANCE;
    }
}
