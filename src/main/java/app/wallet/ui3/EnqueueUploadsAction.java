/*
 * Handles the result of adding files to an upload queue and is called with the number added and
 * the number skipped. A count of zero or less shows an error toast, whose text is the upload view
 * model's status value or a localized fallback. A positive count clears errorState, resets
 * resultState to an empty list, passes that list on with the context, shows a success toast and
 * then runs onFinished.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.melredex.SealToastState;
import app.navigation.NavRouteAction;
import app.share.ShareScreens;
import app.util2.CommonUtils;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class EnqueueUploadsAction implements Function2 {
    public final SealToastState snackbarHost;
    public final UploadViewModel uploadQueue;
    public final Context context;
    public final NavRouteAction onFinished;
    public final MutableState errorState;
    public final MutableState resultState;

    public EnqueueUploadsAction(SealToastState sealToastState, UploadViewModel uploadViewModel, Context context, NavRouteAction navRouteAction, MutableState errorState, MutableState resultState) {
        this.snackbarHost = sealToastState;
        this.uploadQueue = uploadViewModel;
        this.context = context;
        this.onFinished = navRouteAction;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String message;
        // p1 and p2 must be Integers; anything else fails the cast with ClassCastException.
        int addedCount = ((Integer) p1).intValue();
        int skippedCount = ((Integer) p2).intValue();
        SealToastState sealToastState = this.snackbarHost;
        if (addedCount <= 0) {
            UploadViewModel uploadViewModel = this.uploadQueue;
            // The fallback text is used when uploadQueue is null, when its status value is null,
            // or when that value is blank. For example, a status of "   " is replaced, while
            // "quota full" is shown as is.
            if (uploadViewModel == null || (message = (String) uploadViewModel.getStatusKey().getValue()) == null) {
                message = null;
            } else {
                if (StringsKt.isBlank(message)) {
                    message = null;
                }
                if (message == null) {
                    message = CommonUtils.localizeText("\u52a0\u5165\u961f\u5217\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                }
            }
            // Covers the null uploadQueue and null status paths, which skip the inner fallback.
            if (message == null) {
                message = CommonUtils.localizeText("\u52a0\u5165\u961f\u5217\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            }
            SealToastState.show(sealToastState, message, true, false, null, null, 28);
        } else {
            // Both states are reset before onFinished is invoked, so its handler never observes
            // the old error or result values.
            this.errorState.setValue(null);
            EmptyList emptyList = EmptyList.INSTANCE;
            this.resultState.setValue(emptyList);
            x3.B_2.T(this.context, emptyList);
            // With skipped > 0, the three-placeholder template is filled with the added count, the
            // fixed "1000" and the skipped count. For example, 1000 added and 250 skipped give
            // {0}=1000, {1}=1000 and {2}=250. Otherwise only the added count fills {0}.
            SealToastState.show(sealToastState, skippedCount > 0 ? CommonUtils.formatText("\u5df2\u52a0\u5165 {0} \u4e2a\uff1b\u5355\u6279\u4e0a\u9650 {1} \u4e2a\uff0c\u5176\u4f59 {2} \u4e2a\u672a\u52a0\u5165", String.valueOf(addedCount), "1000", String.valueOf(skippedCount)) : CommonUtils.formatText("\u5df2\u52a0\u5165\u4e0a\u4f20\u961f\u5217 {0} \u4e2a", String.valueOf(addedCount)), false, true, null, null, 26);
            this.onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
