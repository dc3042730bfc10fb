/*
 * Continuation for UploadSessionHelper.closeSessionIfIdle: o records the resumed value in result,
 * sets the top bit of state with Integer.MIN_VALUE, then re-enters that call with null arguments
 * and itself.
 */
package app.upload2;

import app.chain.ChainClient;
import io.melredex.wallet.data.UploadSessionHelper;

public final class ChainUploadCoroutine extends C3.c_2 {
    public String address;
    public ChainClient chainClient;
    public String clientRef;
    public String sessionId;
    public Object result;
    public int state;

    public ChainUploadCoroutine(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return UploadSessionHelper.closeSessionIfIdle(null, null, null, this);
    }
}
