package app.wallet.ui3;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.melredex.SealToastState;

import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadDraftStore;

/**
 * Confirm action of the upload screen's clear-queue dialog (kind 11): drops every waiting draft of
 * the wallet (only the local records; uploads already started are sessions, not drafts) and closes
 * the dialog.
 */
public final class ContextScopeAction implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final String owner;
    public final SealToastState toasts;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState dialogState;
    public final int kind;

    public ContextScopeAction(Context context, String owner, SealToastState toasts, kotlinx.coroutines.CoroutineScope scope, MutableState dialogState, int kind) {
        this.context = context;
        this.owner = owner;
        this.toasts = toasts;
        this.scope = scope;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        for (UploadDraft draft : UploadDraftStore.getDraftsForMaster(context, owner)) {
            UploadDraftStore.deleteDraft(context, draft.draftId);
        }
        dialogState.setValue(Boolean.FALSE);
        return w3.z_2.a;
    }
}
