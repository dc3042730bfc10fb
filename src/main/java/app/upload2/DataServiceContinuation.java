/*
 * Resumable state for a suspended FileVault.buildKeyEnvelopes call. It keeps the resumed value and
 * re-enters that method with this frame.
 */
package app.upload2;

import io.melredex.wallet.data.FileVault;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataServiceContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final FileVault service;

    public DataServiceContinuation(FileVault fileVault, ContinuationImpl continuation) {
        super(continuation);
        this.service = fileVault;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders; on resumption the callee reads its working
        // values from this frame.
        return this.service.buildKeyEnvelopes(null, null, null, null, 0L, null, null, null, this);
    }
}
