/*
 * Saves the locals of DownloadJob.downloadChunk between suspensions in two Serializable, six
 * object, three long and two int slots, with result holding the resume value.
 */
package app.upload2;

import java.io.Serializable;

// Suspend state of DownloadJob.downloadChunk; the sign bit of label marks a resumed call.
public final class SessionContinuation extends C3.c_2 {
    public Serializable firstSerial;
    public Object firstRef;
    public Serializable secondSerial;
    public Object secondRef;
    public Object thirdRef;
    public Object fourthRef;
    public Object fifthRef;
    public Object sixthRef;
    public long firstLong;
    public long secondLong;
    public long thirdLong;
    public int firstInt;
    public int secondInt;
    public Object result;
    public int label;

    public SessionContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // All other arguments are null or zero, so resumption depends on the values saved in this
        // object's fields.
        return DownloadJob.downloadChunk(null, 0L, 0L, null, null, null, null, null, null, 0, null, null, 0, this);
    }
}
