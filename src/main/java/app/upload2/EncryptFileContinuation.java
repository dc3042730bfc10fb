/*
 * Keeps the resume value, the state label and the saved locals of FileVault.downloadFile while
 * that method is suspended. Resuming calls the method again with this object, and the method
 * continues from label.
 */
package app.upload2;

import java.io.BufferedOutputStream;
import java.io.Serializable;

import io.melredex.wallet.data.FileVault;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** State of {@link FileVault#downloadFile} across its suspension points. */
public final class EncryptFileContinuation extends ContinuationImpl {
    /**
     * result receives the value delivered on resume, and the numbered fields, output and buffer
     * hold locals saved across suspension points.
     */
    public Object result;
    public int label;
    public Object firstObject;
    public Object secondObject;
    public Object thirdObject;
    public Object fourthObject;
    public Object fifthObject;
    public Serializable firstSerializable;
    public Object sixthObject;
    public String savedString;
    public Object seventhObject;
    public Object eighthObject;
    public Object ninthObject;
    public Serializable secondSerializable;
    public Object tenthObject;
    public BufferedOutputStream output;
    public byte[] buffer;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    public int fifthInt;

    public EncryptFileContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks a
        // resume rather than a fresh call. The arguments are passed as null because the state
        // travels in this object.
        this.label |= Integer.MIN_VALUE;
        try {
            return FileVault.INSTANCE.downloadFile(null, null, null, null, null, null, this);
        } catch (Throwable thrown) {
            // Checked exceptions from the resumed method pass through unchanged by way of
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
