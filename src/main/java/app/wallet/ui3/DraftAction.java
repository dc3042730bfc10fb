package app.wallet.ui3;

import io.melredex.wallet.data.UploadDraft;

/** Click on a queued draft's remove button: hands the draft to the row's onRemove. */
public final class DraftAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onRemove;
    public final UploadDraft draft;

    public DraftAction(kotlin.jvm.functions.Function1 onRemove, UploadDraft draft, int kind) {
        this.onRemove = onRemove;
        this.draft = draft;
    }

    @Override
    public final Object invoke() {
        onRemove.invoke(draft);
        return w3.z_2.a;
    }
}
