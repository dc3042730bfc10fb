/*
 * Keeps the saved fields, the resume value and the label of UploadManager2.createListing between
 * suspensions. owner is the manager whose method is re-entered.
 */
package app.upload2;

import app.contract.ContractAddress;
import io.melredex.wallet.data.UploadManager2;
import io.melredex.wallet.data.UploadSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** State of {@link UploadManager2#createListing} across its suspension points. */
public final class ListingCallContinuation extends ContinuationImpl {
    public Object savedObject;
    public String savedString;
    public ContractAddress address;
    public UploadSession session;
    public Object result;
    public int label;
    public final UploadManager2 owner;

    public ListingCallContinuation(UploadManager2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Marks the resume with the sign bit of label and re-enters createListing on owner,
        // passing null because the state is held here.
        return this.owner.createListing(null, this);
    }
}
