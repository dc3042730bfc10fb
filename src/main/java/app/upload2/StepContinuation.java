package app.upload2;

// Suspend state of UploadCoordinator.uploadEnvelopes; the sign bit of label marks a resumed call.
public final class StepContinuation extends C3.c_2 {
    public Object result;
    public int label;

    public StepContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        // Stored before re-entry so uploadEnvelopes reads the value it resumed with.
        this.result = obj;
        this.label |= 0x80000000;
        return UploadCoordinator.uploadEnvelopes(null, null, null, this);
    }
}
