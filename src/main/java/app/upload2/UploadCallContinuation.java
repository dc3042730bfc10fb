/*
 * Keeps a saved string, the resume value and the label of TxSender.awaitTxSuccess between
 * suspensions.
 */
package app.upload2;

import C3.ContinuationImpl;

/** State of {@link TxSender#awaitTxSuccess} across its suspension points. */
public final class UploadCallContinuation extends ContinuationImpl {
    public String savedString;
    public Object result;
    public int label;
    public final TxSender sender;

    public UploadCallContinuation(TxSender sender, ContinuationImpl completion) {
        super(completion);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspendChecked(Object result) throws TransferUnknownException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Flags the resume in the sign bit of label and re-enters awaitTxSuccess on sender. A
        // TransferUnknownException from that call propagates as declared.
        return this.sender.awaitTxSuccess(null, null, this);
    }
}
