/*
 * Holds in final fields everything BillingFormat.startUpload takes besides the file list, so the
 * dialog's button can fire it with no arguments. Invoke does two things in order: it clears
 * formState.pendingAction, then passes the captured fields, in startUpload's parameter order,
 * together with the plan's current files.
 */
package app.wallet.ui3;

import android.content.Context;

import app.melredex.SealToastState;
import app.navigation.NavRouteAction;

/**
 * "Add to queue" of the folder dialog: closes the dialog and queues the folder's files through
 * BillingFormat.startUpload, which runs the same checks (wallet, retention, sizes, key, quota,
 * balance) as a picked selection.
 */
public final class EnqueueFolderAction implements kotlin.jvm.functions.Function0 {
    /**
     * Only its getFiles() is used, to supply the list to queue.
     */
    public final FolderPlan plan;
    public final UploadState formState;
    public final WalletRepository walletState;
    public final SealToastState snackbar;
    /**
     * Retention length in days, passed to startUpload unchanged.
     */
    public final long days;
    public final UploadViewModel uploadManager;
    public final WalletState keyState;
    public final T.Y_2 selectedKeyState;
    public final T.Y_2 keyQuotaState;
    public final T.Y_2 segmentOptionState;
    public final T.Y_2 collectionState;
    public final Context context;
    public final NavRouteAction navigator;
    public final T.Y_2 selectedFileState;
    public final T.Y_2 selectedFilesState;

    public EnqueueFolderAction(FolderPlan plan, UploadState formState, WalletRepository walletState, SealToastState snackbar, long days, UploadViewModel uploadManager, WalletState keyState,
            T.Y_2 selectedKeyState, T.Y_2 keyQuotaState, T.Y_2 segmentOptionState, T.Y_2 collectionState, Context context, NavRouteAction navigator, T.Y_2 selectedFileState, T.Y_2 selectedFilesState) {
        this.plan = plan;
        this.formState = formState;
        this.walletState = walletState;
        this.snackbar = snackbar;
        this.days = days;
        this.uploadManager = uploadManager;
        this.keyState = keyState;
        this.selectedKeyState = selectedKeyState;
        this.keyQuotaState = keyQuotaState;
        this.segmentOptionState = segmentOptionState;
        this.collectionState = collectionState;
        this.context = context;
        this.navigator = navigator;
        this.selectedFileState = selectedFileState;
        this.selectedFilesState = selectedFilesState;
    }

    @Override
    public final Object invoke() {
        // Cleared before startUpload runs, so the dialog is closed whatever the upload checks
        // decide.
        formState.pendingAction.setValue(null);
        // The plan's files are read when the button is tapped, not when this action is built, so
        // any change to the plan after construction is seen.
        BillingFormat.startUpload(walletState, snackbar, days, formState, uploadManager, keyState, selectedKeyState, keyQuotaState, segmentOptionState, collectionState, context, navigator,
                selectedFileState, selectedFilesState, plan.getFiles());
        // Unit is returned whether or not startUpload queued anything.
        return kotlin.Unit.INSTANCE;
    }
}
