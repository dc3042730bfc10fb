package app.upload2;

// Suspend state of HazeNodeUtils.forward; the sign bit of label marks a resumed call.
public final class ForwardContinuation extends C3.c_2 {
    public Object result;
    public int label;

    public ForwardContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        // Stored before re-entry so forward reads the value it resumed with.
        this.result = obj;
        this.label |= 0x80000000;
        return HazeNodeUtils.forward(null, null, this);
    }
}
