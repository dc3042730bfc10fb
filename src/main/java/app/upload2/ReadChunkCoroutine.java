/*
 * Continuation for UploadSessionHelper.closeStaleSessions: o saves the resumed value, sets the top
 * bit of state, and re-enters that call with two nulls, 0L and itself; nothing here writes the
 * other fields.
 */
package app.upload2;

import io.melredex.wallet.data.UploadSessionHelper;
import java.io.Serializable;

public final class ReadChunkCoroutine extends C3.c_2 {
    public String clientRef;
    public Serializable payload;
    public Object owner;
    public Object result;
    public Object session;
    public int state;
    public int chunkCount;
    public int chunkIndex;
    public long staleBefore;

    public ReadChunkCoroutine(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return UploadSessionHelper.closeStaleSessions(null, null, 0L, this);
    }
}
