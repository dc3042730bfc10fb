/*
 * Gives the upload screens' composables and actions a second set of names. Each static method
 * passes all of its arguments, in the same order, to one inherited ItemScreens method, and adds no
 * logic, state or checks of its own. Whatever the callee does on empty or null input therefore
 * holds under these names too, and a parameter change in ItemScreens has to be copied here.
 */
package app.wallet.ui3;

import android.content.Context;

import app.melredex.SealToastState;

import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The upload screens under the name their callers use; the bodies are ItemScreens', and the
 * members below are the ones callers name differently.
 */
public abstract class UploadScreens extends ItemScreens {
    /**
     * composer and changed go through untouched, so the callee sees the caller's composer and
     * change mask.
     */
    public static final void UploadsScreen(Function0 onBack, Function1 onOpenFile, Function0 onOpenAgentKeys, T.o_2 composer, int changed) {
        UploadScreen(onBack, onOpenFile, onOpenAgentKeys, composer, changed);
    }

    public static final void resumeUpload(Context context, UploadSession session, SealToastState toasts) {
        resumeSession(context, session, toasts);
    }

    public static final void removeDraft(Context context, String owner, SealToastState toasts, kotlinx.coroutines.CoroutineScope scope, UploadDraft draft) {
        removeDraftFromQueue(context, owner, toasts, scope, draft);
    }

    public static final void toggleSession(T.Y_2 selectedIds, UploadSession session) {
        toggleSelection(selectedIds, session);
    }

    public static final void CountTile(int count, String label, boolean emphasized, f0.r_2 modifier, T.o_2 composer, int changed) {
        CountBadge(count, label, emphasized, modifier, composer, changed);
    }

    /**
     * Unlike the other composables here, it also forwards defaults, the callee's last argument,
     * unchanged.
     */
    public static final void StatusLabel(String label, HealthState tone, f0.r_2 modifier, boolean showCheckmark, T.o_2 composer, int changed, int defaults) {
        StatusChip(label, tone, modifier, showCheckmark, composer, changed, defaults);
    }

    /**
     * list is typed ArrayList, not List as in uploadTaskList, so callers must pass that class.
     */
    public static final void UploadHistoryCard(ArrayList list, UploadFinishedCounts counts, boolean expanded, Function0 onToggleExpanded, Function1 actionsFor, T.o_2 composer, int changed) {
        FinishedSection(list, counts, expanded, onToggleExpanded, actionsFor, composer, changed);
    }

    public static final void uploadTaskList(List list, List progressList, Function1 actionsFor, boolean selecting, Set selectedIds, Function1 onOpen, Function1 onToggle, T.o_2 composer, int changed) {
        QueueSection(list, progressList, actionsFor, selecting, selectedIds, onOpen, onToggle, composer, changed);
    }
}
