package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.data.UploadDraft;
import app.melredex.SealToastState;

/**
 * Binds context, key, toast and scope now, so callers supply only the UploadDraft.
 */
public final class UploadDraftRemoveAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final Context context;
    public final String key;
    public final SealToastState toast;
    public final kotlinx.coroutines.CoroutineScope scope;

    public UploadDraftRemoveAction(Context context, String key, SealToastState toast, kotlinx.coroutines.CoroutineScope scope, int classId) {
        // The descriptor names removeDraft with parameters matching the captured fields plus the
        // draft.
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "removeDraft",
                "UploadTasksScreen$removeDraft(Landroid/content/Context;Ljava/lang/String;Lio/melredex/wallet/ui/components/PimuToast;Lkotlinx/coroutines/CoroutineScope;Lio/melredex/wallet/data/UploadDraft;)V",
                0);
        this.classId = classId;
        this.context = context;
        this.key = key;
        this.toast = toast;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o) {
        // Every classId value leads to the same removeDraft call; only the argument varies.
        switch (classId) {
            case 0:
                {
                    UploadDraft draft = (UploadDraft) o;
                    K3.k_2.e(draft, "p0");
                    UploadScreens.removeDraft(context, key, toast, scope, draft);
                    return w3.z_2.a;
                }
            default:
                {
                    UploadDraft draft = (UploadDraft) o;
                    K3.k_2.e(draft, "p0");
                    UploadScreens.removeDraft(context, key, toast, scope, draft);
                    return w3.z_2.a;
                }
        }
    }
}
