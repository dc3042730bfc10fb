/*
 * Ends a blocked attempt on the page: it clears the loading flag and shows a localized wait
 * message giving the remaining delay in whole seconds. The coroutine has no suspension point, so
 * invoke runs it to completion in one call and returns Unit.
 */
package app.wallet.ui3;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util2.CommonUtils;

public final class RateLimitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long delayMs;
    public final MutableState loading;
    public final MutableState message;

    public RateLimitCoroutine(long delayMs, MutableState loading, MutableState message,
            Continuation continuation) {
        super(2, continuation);
        this.delayMs = delayMs;
        this.loading = loading;
        this.message = message;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Loading is cleared first, so the page leaves its busy state when the message appears.
        loading.setValue(Boolean.FALSE);
        // The template's {n} token goes to k0 with the delay in seconds, rounded up: 1500 ms gives
        // 2, 1000 gives 1 and 1 gives 1, so a short wait never shows 0, while a delay of 0 shows
        // 0.
        message.setValue(S3.v_2.k0(
                CommonUtils.localizeText("\u5c1d\u8bd5\u6b21\u6570\u8fc7\u591a\uff0c\u8bf7 {n} \u79d2\u540e\u518d\u8bd5"),
                "{n}", String.valueOf((delayMs + 999) / 1000)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((RateLimitCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RateLimitCoroutine(delayMs, loading, message, continuation);
    }
}
