/*
 * Function reference that starts a queue job guarded by a shared running flag: invoke checks the
 * flag, sets it, and passes a QueueStartNotifier call to V3.B_2.x together with the captured
 * scope.
 */
package app.wallet.ui3;

import android.content.Context;
import app.melredex.SealToastState;

public final class StartQueueAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final T.Y_2 running;
    public final SealToastState toast;
    public final Context context;

    public StartQueueAction(kotlinx.coroutines.CoroutineScope scope, T.Y_2 running, SealToastState toast, Context context) {
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "startQueue",
                "UploadTasksScreen$startQueue(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lio/sample/wallet/ui/components/SampleToast;Landroid/content/Context;)V",
                0);
        this.scope = scope;
        this.running = running;
        this.toast = toast;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        T.Y_2 running = this.running;
        // Only launch the queue when it is not already running.
        if (!(Boolean) running.getValue()) {
            // The flag is set before the job is handed off, so a second invoke that arrives while
            // it is still true does nothing; this class never resets the flag, and
            // QueueStartNotifier receives the same holder.
            running.setValue(Boolean.TRUE);
            SealToastState toast = this.toast;
            Context context = this.context;
            QueueStartNotifier job = new QueueStartNotifier(running, context, toast);
            V3.B_2.x(scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> job.notify((kotlin.coroutines.Continuation) c), 3);
        }
        return w3.z_2.a;
    }
}
