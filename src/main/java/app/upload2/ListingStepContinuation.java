/*
 * Keeps the manager, the session, a saved string, the resume value and the label of
 * UploadManager2.terminateSession between suspensions.
 */
package app.upload2;

import io.melredex.wallet.data.UploadManager2;
import io.melredex.wallet.data.UploadSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** State of {@link UploadManager2#terminateSession} across its suspension points. */
public final class ListingStepContinuation extends ContinuationImpl {
    public UploadManager2 manager;
    public UploadSession session;
    public String savedString;
    public Object result;
    public int label;
    public final UploadManager2 owner;

    public ListingStepContinuation(UploadManager2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Flags the resume in the sign bit of label and calls terminateSession on owner again,
        // passing this continuation in place of real arguments.
        return this.owner.terminateSession(null, null, this);
    }
}
