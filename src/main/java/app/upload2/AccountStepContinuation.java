/*
 * Keeps the paused state of DealManager.terminateDeal between steps, including an UploadSession
 * and a JsonObject. On resume it feeds the delivered result back into terminateDeal on the same
 * DealManager.
 */
package app.upload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonObject;

public final class AccountStepContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public io.melredex.wallet.data.UploadSession L$5;
    public JsonObject L$6;
    public int label;
    public Object result;
    public final DealManager owner;

    public AccountStepContinuation(DealManager deals, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deals;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resume rather than a fresh call; the
        // re-entered method then reads label and result from this object.
        this.label |= Integer.MIN_VALUE;
        return owner.terminateDeal(null, this);
    }
}
