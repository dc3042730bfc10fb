package app.upload2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import app.util.ShardUploadHandle;

// Runs blocks through one shared handle created with a size of 6.
public abstract class Dispatcher {
    public static final ShardUploadHandle pipeline = new ShardUploadHandle(6);

    /**
     * Every block passes through withPermit on the single shared handle.
     */
    public static Object run(Function1 block, Continuation continuation) {
        return pipeline.withPermit(null, block, continuation);
    }
}
