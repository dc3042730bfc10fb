/*
 * Holds a queued draft row's arguments so that invoking it with a composer runs
 * ItemScreens.QueuedDraftRow again with the same draft, index and callbacks.
 */
package app.wallet.ui3;

/** Restart lambda of ItemScreens.QueuedDraftRow: recomposes it with the captured arguments. */
public final class DraftRowRecompose implements kotlin.jvm.functions.Function2 {
    public final io.melredex.wallet.data.UploadDraft draft;
    public final int index;
    public final kotlin.jvm.functions.Function0 onOpenAgentKeys;
    public final kotlin.jvm.functions.Function1 onRemove;
    /**
     * The changed flags from the row's first call; invoke sets their lowest bit before passing
     * them through T.b_2.D.
     */
    public final int changed;

    public DraftRowRecompose(io.melredex.wallet.data.UploadDraft draft, int index, kotlin.jvm.functions.Function0 onOpenAgentKeys, kotlin.jvm.functions.Function1 onRemove, int changed, int kind) {
        this.draft = draft;
        this.index = index;
        this.onOpenAgentKeys = onOpenAgentKeys;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        ItemScreens.QueuedDraftRow(draft, index, onOpenAgentKeys, onRemove, (T.o_2) composer, T.b_2.D(this.changed | 1));
        return w3.z_2.a;
    }
}
