/*
 * Packs two unrelated one-argument callbacks behind one selector, chosen by which constructor is
 * used. The (boolean, Exception) form maps an UploadDraft to its post-failure state, choosing the
 * status and error text from the flag and the exception. The (View, boolean) form is a
 * DisposableEffect body. When the flag is set and the view sits in an Activity with a window, it
 * marks that window secure and returns a cleanup object for it; otherwise it returns a no-op
 * result.
 */
package app.upload2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import app.melredex.NoOpListener;
import F.WindowCleanup;
import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadErrorClassifier;
import kotlin.jvm.functions.Function1;
import K3.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;

public final class UploadDraftOrWindowEffect implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ boolean f$1;

    /**
     * Used for the window effect, with selector 1.
     */
    public /* synthetic */ UploadDraftOrWindowEffect(View view, boolean z) {
        this.$r8$classId = 1;
        this.f$0 = view;
        this.f$1 = z;
    }

    /**
     * Used for the draft update, with selector 0.
     */
    public /* synthetic */ UploadDraftOrWindowEffect(boolean z, Exception exc) {
        this.$r8$classId = 0;
        this.f$1 = z;
        this.f$0 = exc;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z2 = this.f$1;
        Object obj2 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                UploadDraft draft = (UploadDraft) obj;
                Intrinsics.checkNotNullParameter(draft, "it");
                // The flag decides whether the failed upload is kept as "waiting" or ends as
                // "failed".
                String status = z2 ? "waiting" : "failed";
                kotlin.text.Regex pattern = UploadErrorClassifier.noMinerPattern;
                Throwable error = (Exception) obj2;
                String message;
                // Errors that UploadErrorClassifier recognises as no-miner errors get the fixed
                // text "no_miners". Other errors keep their message, and a null message is stored
                // as "".
                if (UploadErrorClassifier.isNoMinersError(error)) {
                    message = "no_miners";
                } else {
                    message = error.getMessage();
                    if (message == null) {
                        message = "";
                    }
                }
                return UploadDraft.copy$default(draft, null, null, null, null, 0, null, "", 0, 0, status, message, 0, 1107296255);
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                Context context = ((View) obj2).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Window window;
                Activity activity;
                // Unwrap context wrappers until the hosting activity is found.
                while (true) {
                    boolean isActivity = context instanceof Activity;
                    window = null;
                    if (isActivity) {
                        activity = (Activity) context;
                        break;
                    }
                    // A context that is neither an Activity nor a wrapper ends the search with no
                    // activity, so no window is touched.
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
                }
                if (activity != null) {
                    window = activity.getWindow();
                }
                Object result;
                // Both a window and the flag are required. A view outside any Activity gets
                // NoOpListener even when the flag is true.
                if (window != null && z2) {
                    // FLAG_SECURE
                    window.addFlags(8192);
                    // The returned object is the effect's disposal result, which Compose runs when
                    // the effect leaves the composition or its keys change.
                    result = new WindowCleanup(12, window);
                } else {
                    result = new NoOpListener();
                }
                return result;
        }
    }
}
