package app.market;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The continuation MarketApi.search resumes; it hands the id list on to the suspended
 * MarketRepository.fetchSnapshotByKey call.
 */
public final class FetchSnapshotByKeyLambda implements Continuation<Object> {
    public final Continuation<Object> completion;

    public FetchSnapshotByKeyLambda(Continuation<Object> completion) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(result);
    }
}
