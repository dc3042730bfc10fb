/*
 * Continuation frame for FileVault.uploadSegments that keeps the suspended call's locals, the
 * resume result and the label. On resume it records the result, sets the label's high bit and
 * calls uploadSegments again with itself as the continuation.
 */
package app.upload2;

import app.chain.ChainClient;

import io.melredex.wallet.data.FileVault;
import io.melredex.wallet.data.SegmentPolicyConfig;

import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SegmentPlanJob extends ContinuationImpl {
    /**
     * L$0 to L$9 keep the vault, chain client, strings, input source, set, policy config,
     * iterator, JSON object and segment state across suspension points.
     */
    public FileVault L$0;
    public ChainClient L$1;
    public String L$2;
    public InputSource L$3;
    public String L$4;
    public Set L$5;
    public SegmentPolicyConfig L$6;
    public Iterator L$7;
    public kotlinx.serialization.json.JsonObject L$8;
    public SegmentState L$9;
    public Object result;
    public int label;

    public SegmentPlanJob(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        FileVault fileVault = FileVault.INSTANCE;
        return FileVault.uploadSegments(null, null, null, null, null, null, this);
    }
}
