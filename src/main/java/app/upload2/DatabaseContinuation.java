/*
 * Keeps the saved state of a suspended DatabaseKt.query call. invokeSuspend records the resumed
 * value in result, flags label and calls query again with this object as its continuation.
 */
package app.upload2;

import D4.DatabaseKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link DatabaseKt#query}.
 */
public final class DatabaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public DatabaseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DatabaseKt.query(null, (Continuation) this);
    }
}
