/*
 * Keeps the saved state of a suspended FontScaleSource.resolve call. value holds a string across
 * the suspension. invokeSuspend records the resumed result and calls resolve on source again with
 * this object.
 */
package app.upload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link FontScaleSource#resolve}.
 */
public final class FontScaleContinuation extends ContinuationImpl {
    public String value;
    public Object result;
    public int label;
    public final FontScaleSource source;

    public FontScaleContinuation(FontScaleSource fontScaleSource, ContinuationImpl continuation) {
        super(continuation);
        this.source = fontScaleSource;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.resolve(null, null, this);
    }
}
