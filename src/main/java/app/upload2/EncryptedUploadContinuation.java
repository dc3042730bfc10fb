package app.upload2;

import app.chain.RpcException;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import C3.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Frame for a suspended CollectionClient.settleIntent call. L$0 through L$11 and J$0 through J$2
 * keep its locals, including an upload state and a progress callback.
 */
public final class EncryptedUploadContinuation extends ContinuationImpl {
    public CollectionClient L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public Function1 L$10;
    public EscrowState L$11;
    public long J$0;
    public long J$1;
    public long J$2;
    public Object result;
    public int label;
    public final CollectionClient this$0;

    public EncryptedUploadContinuation(CollectionClient collectionClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = collectionClient;
    }

    @Override
    public final Object invokeSuspendChecked(Object obj) throws RpcException, DataException, IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        this.result = obj;
        // The sign bit tells settleIntent to continue from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.settleIntent(null, null, null, null, null, null, null, null, null, null, this);
    }
}
