/*
 * Keeps the saved state of a suspended LayoutSizes.lookupSignerKey call. invokeSuspend stores the
 * resumed value in result and calls the static lookup again, passing this object as its
 * continuation.
 */
package app.upload2;

import i2.LayoutSizes;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link LayoutSizes#lookupSignerKey}.
 */
public final class CacheLookupState extends ContinuationImpl {
    public Object result;
    public SignerKeyCache cache;
    public String owner;
    public String intentId;
    public int label;

    public CacheLookupState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LayoutSizes.lookupSignerKey(null, null, null, null, (Continuation) this);
    }
}
