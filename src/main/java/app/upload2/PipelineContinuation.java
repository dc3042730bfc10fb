/*
 * Resume state for the top-level loadStakingState function in StakingStateLoaderKt, so unlike the
 * other continuations it has no owner object. Its fields hold requests, responses, queues,
 * iterators and a snapshot between suspensions. o saves the result, sets the top bit of label and
 * calls loadStakingState with nine nulls and itself.
 */
package app.upload2;

import app.support.ComposeHelpers;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Continuation state for ComposeHelpers.loadStakingState.
 */
public final class PipelineContinuation extends C3.c_2 {
    public String key;
    public kotlin.jvm.functions.Function1 next;
    public int index;
    public Object result;
    public int label;
    public Object deadline;
    public Object retries;
    public Object delay;
    public Object context;
    public Serializable snapshot;
    public Object body;
    public Object payload;
    public ArrayList pending;
    public Object timeout;
    public Object response;
    public Iterator cursorIterator;
    public Object request;
    public ArrayList queue;
    public Object headers;
    public kotlin.Function error;

    public PipelineContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return app.wallet.ui3.StakingStateLoaderKt.loadStakingState(null, null, null, null, null, null, null, null, null, this);
    }
}
