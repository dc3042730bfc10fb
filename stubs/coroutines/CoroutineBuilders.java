// Stands in for kotlinx.coroutines.BuildersKt under a made-up name; each member hands on to the real one, with the
// defaults the shrunk call sites left out filled in.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** launch; mask bits 1 and 2 mark context and start as left out */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaultsMask) {
        return BuildersKt.launch(scope, (defaultsMask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (defaultsMask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
