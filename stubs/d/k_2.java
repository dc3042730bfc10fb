// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher: launch (o0) records the input; no activity answers, so the result is what a test or the start hands to deliver.
package d;

import java.util.ArrayList;

public class k_2 {
    public final Object contract;
    public final kotlin.jvm.functions.Function1 callback;
    public final ArrayList<Object> launched = new ArrayList<>();

    public k_2(Object contract, kotlin.jvm.functions.Function1 callback) {
        this.contract = contract;
        this.callback = callback;
    }

    public final void o0(Object input) {
        launched.add(input);
    }

    public final void launch(Object input) {
        o0(input);
    }

    /** Hands a result to the caller's callback, as the launched activity would. */
    public final void deliver(Object result) {
        callback.invoke(result);
    }
}
