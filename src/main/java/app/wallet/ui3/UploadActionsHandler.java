/*
 * Function reference that builds the action list for one upload session. It passes the captured
 * action, context, toast state, mutable state, coroutine scope and callback, plus the session, to
 * UploadScreens.buildSessionActions. The superclass records the referenced function's name and JVM
 * signature, which Kotlin function references use for reflection and equality. The two switch
 * branches forward the same arguments.
 */
package app.wallet.ui3;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import app.melredex.SealToastState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.melredex.wallet.data.UploadSession;
import runtime.MutableStateHolder;
import support.Checks;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UploadActionsHandler extends FunctionReferenceImpl implements Function1 {
    public final int variant;
    public final Function0 action;
    public final Context context;
    public final SealToastState toastState;
    public final MutableStateHolder state;
    public final CoroutineScope scope;
    public final Function1 callback;

    public UploadActionsHandler(Function0 action, Context context, SealToastState sealToastState, MutableStateHolder mutableState, CoroutineScope taskScope, Function1 callback, int variant) {
        // Arity 1 matches the single UploadSession argument that invoke accepts.
        super(1, Intrinsics.Kotlin.class, "actionsFor", "UploadTasksScreen$actionsFor(Lkotlin/jvm/functions/Function0;Landroid/content/Context;Lio/melredex/wallet/ui/components/PimuToast;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/functions/Function1;Lio/melredex/wallet/data/UploadSession;)Ljava/util/List;", 0);
        this.variant = variant;
        this.action = action;
        this.context = context;
        this.toastState = sealToastState;
        this.state = mutableState;
        this.scope = taskScope;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                UploadSession session = (UploadSession) obj;
                // The session is checked under the parameter name p0 before the list is built.
                Checks.requireParam(session, "p0");
                return UploadScreens.buildSessionActions(this.action, this.context, this.toastState, (T.Y_2) this.state, this.scope, this.callback, session);
            // Any variant other than 0 takes this branch, which makes the same call as case 0.
            default:
                UploadSession session2 = (UploadSession) obj;
                Checks.requireParam(session2, "p0");
                return UploadScreens.buildSessionActions(this.action, this.context, this.toastState, (T.Y_2) this.state, this.scope, this.callback, session2);
        }
    }
}
