/*
 * Draws the body of a page column for a file sheet. It calls composer.R() when the change mask and
 * composer.B() allow it. Otherwise it shows a spacer when the repository state holds no wallets,
 * or the collections screen when it does. The collections screen gets the repository, index, click
 * callback and a remembered two-argument handler that wraps onSelect.
 */
package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;
import app.wallet.ui2.WalletUiHelpers;
import haze.HazeActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FileSheetContent implements Function3 {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 callbacks;
    public final int index;
    public final WalletRepository items;

    /**
     * The parameter names differ from the fields: clickHandler is stored as callbacks, and
     * actionHandler is stored as onSelect.
     */
    public FileSheetContent(WalletRepository walletRepository, int i, kotlin.jvm.functions.Function0 clickHandler, kotlin.jvm.functions.Function1 actionHandler) {
        this.items = walletRepository;
        this.index = i;
        this.callbacks = clickHandler;
        this.onSelect = actionHandler;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        B.B_2 PageColumn = (B.B_2) p0;
        T.o_2 composer = (T.o_2) p1;
        int changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(PageColumn, "$this$PageColumn");

        // The skip path is taken only when changed masked with 17 is exactly 16, for example
        // changed = 16 gives 16 while 17 gives 17, and composer.B() also returns true.
        if ((changed & 17) == 16 && composer.B()) {
            composer.R();
        } else if (this.items.state.wallets.isEmpty()) {
            composer.W(1088310427);
            CacheUiKt.showSpacer(0, composer);
            composer.p(false);
        } else {
            composer.W(1088378069);

            composer.W(-934715568);
            Object obj = this.onSelect;
            boolean z = composer.g(obj);

            // Remembered handler, rebuilt when onSelect changes.
            kotlin.jvm.functions.Function1 actionHandler = this.onSelect;
            Object rememberedValue = composer.L();
            // Besides a changed onSelect, the handler is also built when the stored value is the
            // T.k_2.a marker, as on the first pass. Otherwise the earlier HazeActionHandler
            // instance is reused.
            if (z || rememberedValue == T.k_2.a) {
                rememberedValue = new HazeActionHandler(4, actionHandler);
                composer.g0(rememberedValue);
            }
            Function2 action = (Function2) rememberedValue;
            composer.p(false);
            // The final argument is the fixed value 8.
            WalletUiHelpers.CollectionsScreen(this.items, this.index, this.callbacks, action, composer, 8);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
