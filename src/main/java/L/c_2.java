package L;

import app.wallet.ui3.ItemScreens;
import io.melredex.wallet.data.UploadSession;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to the upload page's toggleSelection, bound to its selected-ids state: a tap adds or removes the session. */
public final class c_2 extends FunctionReferenceImpl implements Function1 {
    public final T.Y_2 selectedIds;

    public c_2(T.Y_2 selectedIds) {
        super(1, ItemScreens.class, "toggleSelection", "toggleSelection(LT/Y_2;Lio/melredex/wallet/data/UploadSession;)V", 0);
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object session) {
        ItemScreens.toggleSelection(selectedIds, (UploadSession) session);
        return kotlin.Unit.INSTANCE;
    }
}
