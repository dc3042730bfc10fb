/*
 * Adapter taking a composer and an int that redraws EventTypes.TintedIcon with the captured
 * batchId and timestamp, passing count with its lowest bit set through T.b_2.D.
 */
package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UploadBatchAction implements Function2 {
    public final int batchId;
    public final long timestamp;
    public final int count;

    /**
     * Parameter order is batchId, count, timestamp, which differs from the field order, so callers
     * must pass count second.
     */
    public UploadBatchAction(int batchId, int count, long timestamp) {
        this.batchId = batchId;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        EventTypes.TintedIcon(this.batchId, this.timestamp, (T.o_2) p1, T.b_2.D(this.count | 1));
        return Unit.INSTANCE;
    }
}
