/*
 * Holds what UploadCoordinator.openSession keeps across suspensions: eleven object slots, a
 * Serializable and an UploadSession. It also holds the value the call resumes with, its state
 * label and the coordinator it belongs to.
 */
package app.upload2;

import java.io.Serializable;

// Suspend state of UploadCoordinator.openSession; the sign bit of label marks a resumed call.
public final class MultiStepContinuation extends C3.c_2 {
    public Object firstRef;
    public Object secondRef;
    public Object thirdRef;
    public Object fourthRef;
    public Object fifthRef;
    public Object sixthRef;
    public Object seventhRef;
    public Object eighthRef;
    public Object ninthRef;
    public Object tenthRef;
    public Object eleventhRef;
    public Serializable savedSerial;
    public io.melredex.wallet.data.UploadSession session;
    public Object result;
    public int label;
    public final UploadCoordinator coordinator;

    public MultiStepContinuation(UploadCoordinator uploadCoordinator, C3.c_2 continuation) {
        super(continuation);
        this.coordinator = uploadCoordinator;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Every other argument is null, so on resume openSession has only this continuation and
        // its fields to work from.
        return this.coordinator.openSession(null, null, null, null, this);
    }
}
