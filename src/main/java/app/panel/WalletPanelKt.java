package app.panel;

import app.melredex.ComposeComponentsKt;
import app.wallet.ui3.FileSheetContent;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.WalletScreensKt;

/** The "data/collections" destination: the wallet's collections in a page column. */
public final class WalletPanelKt {
    private WalletPanelKt() {
    }

    /**
     * createRequests counts presses of the toolbar's "new collection" button; onCreateHandled sets
     * it back to 0 once the create dialog has opened. onOpen navigates to a collection's route.
     */
    public static void showWalletPanel(int createRequests, kotlin.jvm.functions.Function0 onCreateHandled,
            kotlin.jvm.functions.Function1 onOpen, T.o_2 composer, int changed) {
        WalletRepository repository = WalletScreensKt.rememberWalletViewModel(composer, 0);
        ComposeComponentsKt.PageColumn(null, true,
                b0.j_2.d(-1093420377, new FileSheetContent(repository, createRequests, onCreateHandled, onOpen), composer),
                composer, 384, 1);
    }
}
