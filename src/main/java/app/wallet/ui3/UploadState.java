/*
 * Holds the upload screen's observable state as cells, each created by T.b_2.v with a starting
 * value and read or written through getValue and setValue. Typed getters cast or unbox the stored
 * Object, and a few setters wrap writes; other cells are written by callers through the public
 * fields directly.
 */
package app.wallet.ui3;

import app.upload2.FeeQuote;
import app.upload2.StorageFeeParams;

public final class UploadState {
    /**
     * All Boolean flags start false except autoRetry, which starts true.
     */
    public final T.g0_2 ready;
    public final T.g0_2 loading;
    public final T.g0_2 confirming;
    public final T.g0_2 active;
    public final T.g0_2 statusText;
    /**
     * Numeric cells hold Integer values, except totalBytes.
     */
    public final T.g0_2 selectedIndex;
    public final T.g0_2 visible;
    public final T.g0_2 errorText;
    public final T.g0_2 enabled;
    public final T.g0_2 progress;
    public final T.g0_2 noteText;
    public final T.g0_2 expanded;
    /**
     * result, selectedItem, pair, title, pendingAction and pendingShare start null, so their
     * getters return null until something is stored.
     */
    public final T.g0_2 result;
    public final T.g0_2 selectedItem;
    public final T.g0_2 path;
    public final T.g0_2 segmentIndex;
    public final T.g0_2 pair;
    public final T.g0_2 requested;
    public final T.g0_2 collectionId;
    public final T.g0_2 collectionName;
    public final T.g0_2 count;
    public final T.g0_2 totalBytes;
    public final T.g0_2 retryCount;
    public final T.g0_2 tags;
    public final T.g0_2 autoRetry;
    public final T.g0_2 description;
    public final T.g0_2 pageIndex;
    public final T.g0_2 dismissed;
    public final T.g0_2 title;
    public final T.g0_2 pinned;
    public final T.g0_2 checked;
    public final T.g0_2 pendingAction;
    /**
     * Starts as StorageFeeParams.DEFAULT rather than null.
     */
    public final T.g0_2 feeParams;
    public final T.g0_2 pendingShare;
    public final T.g0_2 finished;

    public UploadState() {
        this.ready = T.b_2.v((Object) false);
        this.loading = T.b_2.v((Object) false);
        this.confirming = T.b_2.v((Object) false);
        this.active = T.b_2.v((Object) false);
        T.b_2.v((Object) "");
        this.statusText = T.b_2.v((Object) "");
        this.selectedIndex = T.b_2.v((Object) 0);
        this.visible = T.b_2.v((Object) false);
        this.errorText = T.b_2.v((Object) "");
        this.enabled = T.b_2.v((Object) false);
        this.progress = T.b_2.v((Object) 0);
        this.noteText = T.b_2.v((Object) "");
        this.expanded = T.b_2.v((Object) false);
        this.result = T.b_2.v((Object) null);
        this.selectedItem = T.b_2.v((Object) null);
        this.path = T.b_2.v((Object) "");
        this.segmentIndex = T.b_2.v((Object) 0);
        this.pair = T.b_2.v((Object) null);
        this.requested = T.b_2.v((Object) false);
        this.collectionId = T.b_2.v((Object) "");
        this.collectionName = T.b_2.v((Object) "");
        this.count = T.b_2.v((Object) 0);
        // Seeded with 0L, so the cell holds a Long from the start, and a cast of its value to
        // Integer would fail.
        this.totalBytes = T.b_2.v((Object) 0L);
        this.retryCount = T.b_2.v((Object) 0);
        this.tags = T.b_2.v((Object) x3.t_2.a);
        this.autoRetry = T.b_2.v((Object) true);
        this.description = T.b_2.v((Object) "");
        this.pageIndex = T.b_2.v((Object) 0);
        this.dismissed = T.b_2.v((Object) false);
        this.title = T.b_2.v((Object) null);
        this.pinned = T.b_2.v((Object) false);
        this.checked = T.b_2.v((Object) false);
        this.pendingAction = T.b_2.v((Object) null);
        this.feeParams = T.b_2.v((Object) StorageFeeParams.DEFAULT);
        this.pendingShare = T.b_2.v((Object) null);
        this.finished = T.b_2.v((Object) false);
    }

    /**
     * The Boolean getters unbox, so storing null in one of these cells makes the getter throw
     * NullPointerException.
     */
    public final boolean getEnabled() {
        return (Boolean) this.enabled.getValue();
    }

    /**
     * Reads go through Number.intValue, so any numeric type stored here is narrowed to int.
     */
    public final int getProgress() {
        return ((Number) this.progress.getValue()).intValue();
    }

    public final boolean getVisible() {
        return (Boolean) this.visible.getValue();
    }

    public final String getTitle() {
        return (String) this.title.getValue();
    }

    /**
     * UploadValidator stores an AgentBudgetPrompt here when no key hex is set; the cast fails if
     * any other type is stored.
     */
    public final AgentBudgetPrompt getResult() {
        return (AgentBudgetPrompt) this.result.getValue();
    }

    public final kotlin.Pair getPair() {
        return (kotlin.Pair) this.pair.getValue();
    }

    public final int getCount() {
        return ((Number) this.count.getValue()).intValue();
    }

    public final boolean getLoading() {
        return (Boolean) this.loading.getValue();
    }

    public final boolean getReady() {
        return (Boolean) this.ready.getValue();
    }

    public final boolean getActive() {
        return (Boolean) this.active.getValue();
    }

    public final FolderPlan getPendingAction() {
        return (FolderPlan) this.pendingAction.getValue();
    }

    public final boolean getChecked() {
        return (Boolean) this.checked.getValue();
    }

    /**
     * selectedItem must hold a FeeQuote or null for this cast to succeed.
     */
    public final FeeQuote getSelectedItem() {
        return (FeeQuote) this.selectedItem.getValue();
    }

    public final boolean getDismissed() {
        return (Boolean) this.dismissed.getValue();
    }

    /**
     * Only visible, result, requested and path have setters; requested and path have no typed
     * getter here.
     */
    public final void setVisible(boolean z) {
        this.visible.setValue(Boolean.valueOf(z));
    }

    public final void setResult(AgentBudgetPrompt agentBudgetPrompt) {
        this.result.setValue(agentBudgetPrompt);
    }

    public final void setRequested(boolean z) {
        this.requested.setValue(Boolean.valueOf(z));
    }

    public final void setPath(String str) {
        this.path.setValue(str);
    }
}
