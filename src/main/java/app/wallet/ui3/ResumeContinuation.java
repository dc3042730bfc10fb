/*
 * Suspension frame for UploadViewModel.verifyPayment: on resume it keeps the result, sets the top
 * bit of label, and calls verifyPayment(false, this) again so the call continues from this frame.
 */
package app.wallet.ui3;

import continuation.ContinuationFrame;

public final class ResumeContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final UploadViewModel owner;

    public ResumeContinuation(UploadViewModel uploadViewModel, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.owner = uploadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyPayment(false, this);
    }
}
