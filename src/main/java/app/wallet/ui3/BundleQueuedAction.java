package app.wallet.ui3;

import android.content.Context;

import app.melredex.SealToastState;
import app.navigation.NavRouteAction;
import app.util2.CommonUtils;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * Runs once a bundle upload is in the queue: like the batch path's EnqueueUploadsAction, the built
 * bundle and the picked files (and their saved copy) are cleared, a toast confirms, and the
 * navigator moves on.
 */
public final class BundleQueuedAction implements Function0 {
    public final UploadState uploadState;
    public final Context context;
    public final SealToastState toast;
    public final NavRouteAction onFinished;
    public final T.Y_2 pickedFilesState;

    public BundleQueuedAction(UploadState uploadState, Context context, SealToastState toast, NavRouteAction onFinished, T.Y_2 pickedFilesState) {
        this.uploadState = uploadState;
        this.context = context;
        this.toast = toast;
        this.onFinished = onFinished;
        this.pickedFilesState = pickedFilesState;
    }

    @Override
    public final Object invoke() {
        uploadState.pair.setValue(null);
        EmptyList empty = EmptyList.INSTANCE;
        pickedFilesState.setValue(empty);
        x3.B_2.T(context, empty);
        SealToastState.show(toast, CommonUtils.localizeText("\u5df2\u52a0\u5165\u4e0a\u4f20\u961f\u5217"), false, true, null, null, 26);
        onFinished.invoke();
        return Unit.INSTANCE;
    }
}
