/*
 * Keeps a saved object, an EthClient, a string, the resume value and the label of
 * TxSender.sendTransfer between suspensions.
 */
package app.upload2;

import app.chain.EthClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** State of {@link TxSender#sendTransfer} across its suspension points. */
public final class UploadStepContinuation2 extends ContinuationImpl {
    public Object savedObject;
    public EthClient client;
    public String savedString;
    public Object result;
    public int label;
    public final TxSender sender;

    public UploadStepContinuation2(TxSender sender, ContinuationImpl completion) {
        super(completion);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Marks the resume with the sign bit of label and calls sendTransfer on sender again,
        // passing this continuation in place of the arguments.
        return this.sender.sendTransfer(null, null, null, null, null, null, this);
    }
}
