/*
 * Suspendable two-argument function that runs ReedSolomon.decode over a fixed list and bounds when
 * invoked inside a coroutine scope. invoke builds a fresh copy bound to the supplied continuation
 * through create and starts it at once with Unit; invokeSuspend rethrows any failure it is resumed
 * with, then returns the decode result directly.
 */
package app.upload2;

import java.util.List;

import kotlin.coroutines.Continuation;
import app.core.ResultKt;
import kotlin.Unit;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReedSolomonDecodeLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List items;
    public final int from;
    public final int to;
    public final int limit;

    public ReedSolomonDecodeLambda(List items, int from, int to, int limit, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.from = from;
        this.to = to;
        this.limit = limit;
    }

    @Override 
    public final Object invoke(Object obj1, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj1;
        return ((ReedSolomonDecodeLambda) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Continuation create(Continuation continuation, Object object) {
        ReedSolomonDecodeLambda reedSolomonDecodeLambda = new ReedSolomonDecodeLambda(
                    this.items,
            this.from,
           this.to,
                  this.limit,
                continuation);
        return reedSolomonDecodeLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj1) {
        ResultKt.throwOnFailure(obj1);
        // The limit passed on is raised by 16, so a lambda built with limit 100 decodes with 116.
        obj1 = ReedSolomon.decode(
           this.items,
                    this.from,
           this.to,
                  this.limit + 16);
        return obj1;
    }
}
