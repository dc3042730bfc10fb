/*
 * Composes wallet rows straight from a list, starting at the controller's firstIndex and reading
 * the current selection once per call.
 */
package screens;

import app.melredex.ComposeComponentsKt;

import io.melredex.wallet.wallet.StoredWallet;

import java.util.List;

/**
 * The rows of a scrolling wallet list from the controller's first row on: each shows the wallet's
 * label and address, marks the selected one, and opens it on click.
 */
public final class ScrollableContent implements kotlin.jvm.functions.Function3 {
    public final ListController controller;
    public final List items;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final T.Y_2 selection;

    public ScrollableContent(ListController controller, List items, kotlin.jvm.functions.Function1 onOpen, T.Y_2 selection) {
        this.controller = controller;
        this.items = items;
        this.onOpen = onOpen;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        Object selected = selection.getValue();
        // A negative firstIndex is treated as zero, and an index at or past the end of the list
        // draws no rows.
        for (int i = Math.max(0, controller.firstIndex); i < items.size(); i++) {
            Object item = items.get(i);
            // Each row sits in a movable group keyed by its item, so a row's composed state
            // follows its item when the list order changes.
            composer.startMovableGroup(25078181, item);
            // Items that are not stored wallets show their string form and no address.
            String title = item instanceof StoredWallet ? ((StoredWallet) item).label : String.valueOf(item);
            String subtitle = item instanceof StoredWallet ? app.wallet.ui3.AddressFormatter.formatAddress(((StoredWallet) item).address) : null;
            // The selected item gets the localized current marker after its address, or on its own
            // when it has no address.
            if (item.equals(selected)) {
                subtitle = (subtitle == null ? "" : subtitle + " · ") + app.util2.CommonUtils.localizeText("当前");
            }
            ComposeComponentsKt.TextActionButton(0, title, subtitle, (kotlin.jvm.functions.Function0<Object>) () -> onOpen.invoke(item), null,
                    composer, 0, 0);
            composer.endMovableGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
